package de.telneren.bmoblistener.configuration;

import de.telneren.bmoblistener.Entitys;

import java.util.ArrayList;
import java.util.List;

/**
 * Parallel lists: Content.get(i) is the default for Path.get(i), so both must grow together.
 */
public class BoolConfig
{
	//public list for bool config options
	public static List<Boolean> Content = new ArrayList<Boolean>();
	public static List<String> Path = new ArrayList<String>();

	static
	{
		//one logging switch per creature, enabled by default
		for(int i = 0; i < Entitys.creatures.size(); i++)
		{
			addSetting("Settings.LoggedCreatures." + Entitys.creatures.get(i), true);
		}
	}

	//method add setting
	public static void addSetting(String path, Boolean content)
	{
		Content.add(content);
		Path.add(path);
	}
}
