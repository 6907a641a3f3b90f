// Stands in for the server's class of this name.
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutMapChunkBulk {
	private ChunkMap[] c;
}
