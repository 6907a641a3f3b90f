/*
 * Declares an empty public class in the packet package, with no fields or methods.
 */
package com.zalrovio.packet;

public class ChunkInfo {
}
