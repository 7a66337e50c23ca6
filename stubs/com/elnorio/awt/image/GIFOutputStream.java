// Stand-in for the GIF library: hands the image on to javax.imageio's GIF writer.
package com.elnorio.awt.image;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class GIFOutputStream
{

	public static void writeGIF(OutputStream os, BufferedImage image) throws IOException
	{
		ImageIO.write(image, "gif", os);
	}
}
