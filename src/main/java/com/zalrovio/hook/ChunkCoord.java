/*
 * Chunk x and z pair, equal to another pair when both coordinates match.
 */
package com.zalrovio.hook;

public class ChunkCoord {
	private final int x, z;

	public ChunkCoord(int x, int z) {
		this.x = x;
		this.z = z;
	}

	@Override
	public boolean equals(Object object) {
		return object instanceof ChunkCoord && ((ChunkCoord) object).x == x && ((ChunkCoord) object).z == z;
	}

	@Override
	public int hashCode() {
		// For (1, 2) this gives 31 + 2 = 33.
		return 31 * x + z;
	}
}
