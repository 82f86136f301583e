// Citizens stand-in.
package net.citizensnpcs.api;

import net.citizensnpcs.api.npc.NPCRegistry;

public class CitizensAPI {

	static NPCRegistry registry = new NPCRegistry();

	public static NPCRegistry getNPCRegistry() {
		return registry;
	}

}
