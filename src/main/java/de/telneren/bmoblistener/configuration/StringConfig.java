package de.telneren.bmoblistener.configuration;

import java.util.ArrayList;
import java.util.List;

public class StringConfig
{
	//public list for string config options
	public static List<String> Content = new ArrayList<String>();
	public static List<String> Path = new ArrayList<String>();

	static
	{
		//content here
		addSetting("Settings.LogStyle", "A -c spawned! (-w -x -y -z -b)");
	}

	//method add setting
	public static void addSetting(String path, String content)
	{
		Content.add(content);
		Path.add(path);
	}
}
