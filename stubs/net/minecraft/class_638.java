// Stand-in for Minecraft's ClientWorld (intermediary class_638): the players the client knows of.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 implements class_4538 {
	public final List<class_742> players = new ArrayList<>();

	public List<class_742> method_18456() {
		return players;
	}
}
