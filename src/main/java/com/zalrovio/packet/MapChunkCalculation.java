package com.zalrovio.packet;

import com.zalrovio.hook.ChunkCoord;
import com.zalrovio.hook.ChunkMapCache;
import com.zalrovio.utils.BlockHider;
import com.zalrovio.utils.ReflectionHelper;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.v1_8_R1.ChunkMap;
import net.minecraft.server.v1_8_R1.PacketPlayOutMapChunk;
import net.minecraft.server.v1_8_R1.PacketPlayOutMapChunkBulk;

public class MapChunkCalculation {
	public static Map<ChunkCoord, ChunkMapCache> ChunkMapCaches = new HashMap<ChunkCoord, ChunkMapCache>();
	
	public static void calcAndChange(PacketPlayOutMapChunk packet) {
		int x = (Integer) ReflectionHelper.getPrivateField(packet, "a");
		int z = (Integer) ReflectionHelper.getPrivateField(packet, "b");
		
		ChunkMap originalChunkMap = (ChunkMap) ReflectionHelper.getPrivateField(packet, "c");
		ChunkMap newChunkMap = new ChunkMap();
		// Edits go to a copy so the packet's original array is never the one passed to
		// checkAndCopy.
		newChunkMap.a = originalChunkMap.a.clone();
		newChunkMap.b = originalChunkMap.b;
		
		ChunkCoord coord = new ChunkCoord(x, z);
		// A chunk is recomputed when it has no cache entry, its entry has expired or was made from other bytes.
		if (ChunkMapCaches.containsKey(coord)) {
			if (ChunkMapCaches.get(coord).isExpired() || !ChunkMapCaches.get(coord).isFor(originalChunkMap.a)) { //If this chunk's data has expired or changed, we re-calculate the map chunk data
				ChunkMapCaches.remove(coord);
				BlockHider.checkAndCopy(newChunkMap.a);
				// The cache keeps its own clone, so later changes to the packet's array do not
				// alter the cached bytes.
				ChunkMapCaches.put(coord, new ChunkMapCache(originalChunkMap.a, newChunkMap.a.clone()));
			}
			else {
				/*Instead of editing the bytes of newChunkMap.a,
				we just point it at the cached data, effectively skipping the
				byte editing process if we can simply use cached data
				*/
				newChunkMap.a = ChunkMapCaches.get(coord).getChunkData();
			}
		}
		else {
			BlockHider.checkAndCopy(newChunkMap.a);
			ChunkMapCaches.put(coord, new ChunkMapCache(originalChunkMap.a, newChunkMap.a.clone()));
		}
		
		ReflectionHelper.setPrivateField(packet, "c", newChunkMap);
	}
	
	/**
	 * Bulk packets skip the cache, so every chunk in them is processed on each send.
	 */
	public static void calcAndChange(PacketPlayOutMapChunkBulk packet) {
		ChunkMap[] originalChunkMapArray = (ChunkMap[]) ReflectionHelper.getPrivateField(packet, "c");
		ChunkMap[] newChunkMapArray = new ChunkMap[originalChunkMapArray.length];
		int index = 0;
		for (ChunkMap originalChunkMap : originalChunkMapArray) {
			ChunkMap newChunkMap = new ChunkMap();
			newChunkMap.a = originalChunkMap.a.clone();
			newChunkMap.b = originalChunkMap.b;
			
			BlockHider.checkAndCopy(newChunkMap.a);
			newChunkMapArray[index] = newChunkMap;
			index ++;
		}
		ReflectionHelper.setPrivateField(packet, "c", newChunkMapArray);
	}
}
