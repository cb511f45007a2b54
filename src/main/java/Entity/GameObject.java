/*
 * Base for every sprite: a centre position, a per-frame velocity, the image size and a removal
 * flag that owners check after each update.
 */
package Entity;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class GameObject
{
	protected double x, y, dx, dy;
	protected int width, height;
	protected BufferedImage image;
	protected boolean remove;

	public GameObject(BufferedImage image)
	{
		this.image = image;
		width = image.getWidth();
		height = image.getHeight();
	}

	public void setPosition(double x, double y)
	{
		this.x = x;
		this.y = y;
	}

	public void setVector(double dx, double dy)
	{
		this.dx = dx;
		this.dy = dy;
	}

	public double getx()
	{
		return x;
	}

	public double gety()
	{
		return y;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public boolean shouldRemove()
	{
		return remove;
	}

	public boolean intersects(GameObject o)
	{
		// Tests the overlap of centred boxes: on both axes the distance between centres must be
		// under half the summed sizes, so edges that only touch don't count.
		return Math.abs(x - o.x) * 2 < width + o.width && Math.abs(y - o.y) * 2 < height + o.height;
	}

	public void update()
	{
		x += dx;
		y += dy;
		// An object is removed once it is wholly past the left edge, or past 800 plus its width
		// while moving right; for example, at width 20 it goes once x is below -20.
		if (x < -width || dx > 0 && x > 800 + width)
		{
			remove = true;
		}
	}

	public void draw(Graphics2D g)
	{
		g.drawImage(image, (int)(x - width / 2), (int)(y - height / 2), null);
	}
}
