/*
 * Checks that decode with the same key string returns exactly the pair that encode was given.
 */
package com.elnorio.avmserver;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class MapCodecTest
{

	@Test
	public void decodeReversesEncode()
	{
		assertArrayEquals(new double[] { 1.0, 2.0 }, MapCodec.decode(MapCodec.encode(1.0, 2.0, "AB"), "AB"), 0);
	}
}
