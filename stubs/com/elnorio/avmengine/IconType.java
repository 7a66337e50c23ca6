// Stand-in for the map engine's icon set: one blank 8x8 placeholder, no art.
package com.elnorio.avmengine;

import java.awt.Image;
import java.awt.image.BufferedImage;

public class IconType
{

	public static final Image[] ICONS = {
			new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
	};
}
