/*
 * Image that scrolls and tiles horizontally; the shared static stop flag freezes every background
 * at once.
 */
package TileMap;

import Handlers.Content;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Background
{
	public static boolean stop;
	private BufferedImage image;
	private double x, y, dx, dy, moveScale;

	public Background(String path, double moveScale)
	{
		image = Content.load(path);
		this.moveScale = moveScale;
	}

	public void setVector(double dx, double dy)
	{
		this.dx = dx;
		this.dy = dy;
	}

	public void update()
	{
		if (!stop)
		{
			// Java's remainder keeps the sign, so leftward scrolling keeps x within (-width, 0].
			x = (x + dx * moveScale) % image.getWidth();
			y = (y + dy * moveScale) % image.getHeight();
		}
	}

	public void draw(Graphics2D g)
	{
		// Starting one image width left of x covers the gap; for example, width 600 and x -100
		// draws at -700, -100 and 500.
		for (int i = (int)x - image.getWidth(); i < 800; i += image.getWidth())
		{
			g.drawImage(image, i, (int)y, null);
		}
	}
}
