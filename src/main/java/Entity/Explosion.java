package Entity;

import Handlers.Content;

import java.awt.Graphics2D;

public class Explosion extends GameObject
{
	private int timer;

	public Explosion(int type)
	{
		super(type == 1 ? Content.Explosion : Content.PlayerExplosion);
	}

	@Override
	public void update()
	{
		remove = ++timer >= 30;
	}

	@Override
	public void draw(Graphics2D g)
	{
		int size = width * (timer + 10) / 40;
		g.drawImage(image, (int)x - size / 2, (int)y - size / 2, size, size, null);
	}
}
