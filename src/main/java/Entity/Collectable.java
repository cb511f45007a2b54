/*
 * Base for pickups that drift left one pixel per frame and define their own effect in collect().
 */
package Entity;

import java.awt.image.BufferedImage;

public abstract class Collectable extends GameObject
{
	public Collectable(BufferedImage image)
	{
		super(image);
		dx = -1;
	}

	public abstract void collect();
}
