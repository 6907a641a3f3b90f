// Stands in for the server's class of this name.
package net.minecraft.server.v1_8_R1;

public class ChunkMap {
	public byte[] a;
	public int b;
}
