// Citizens stand-in.
package net.citizensnpcs.api.npc;

import java.util.ArrayList;
import org.bukkit.entity.*;

public class NPCRegistry extends ArrayList<NPC> {

	public NPC createNPC(EntityType type, String name) {
		NPC npc = new NPC(name);
		add(npc);
		return npc;
	}

	public boolean isNPC(Player entity) {
		return contains(entity);
	}

	/**
	 * Non-NPC players throw here; Citizens returns null.
	 */
	public NPC getNPC(Player entity) {
		return (NPC) entity;
	}

	public void deregister(NPC npc) {
		remove(npc);
	}

}
