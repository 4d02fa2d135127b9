// Stand-in for Minecraft's ServerWorld (intermediary class_3218): the players in one world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 {
	public final List<class_3222> players = new ArrayList<>();

	public List<class_3222> method_18456() {
		return players;
	}
}
