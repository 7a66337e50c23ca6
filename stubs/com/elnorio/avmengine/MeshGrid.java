// Stand-in for the map engine's mesh grid: only the bytes it holds.
package com.elnorio.avmengine;

public class MeshGrid
{

	public byte[] buffer = null;
}
