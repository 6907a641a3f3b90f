// Stands in for the server's class of this name.
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutMapChunk {
	private int a;
	private int b;
	private ChunkMap c;
}
