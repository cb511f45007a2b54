/*
 * Player ship that moves by held direction flags, fires bullets it owns, and reads and writes
 * lives, ammo and shield through the static PlayerSave. Each frame the caller runs update and then
 * checkAttack with the current enemies and pickups. Once lives reach zero, update replaces the
 * ship with an explosion, and getDead turns true when that explosion ends.
 */
package Entity;

import Handlers.Content;

import java.awt.Graphics2D;
import java.util.ArrayList;

public class Player extends GameObject
{
	private boolean up, left, down, right, shooting;
	private int fireTimer;
	private ArrayList<Bullet> bullets = new ArrayList<Bullet>();
	private Explosion explosion;

	public Player()
	{
		super(Content.Player);
	}

	public void setUp(boolean b)
	{
		up = b;
	}

	public void setLeft(boolean b)
	{
		left = b;
	}

	public void setDown(boolean b)
	{
		down = b;
	}

	public void setRight(boolean b)
	{
		right = b;
	}

	public void setShooting(boolean b)
	{
		shooting = b;
	}

	public boolean getDead()
	{
		// True only after the death explosion has run its 30 frames.
		return explosion != null && explosion.shouldRemove();
	}

	@Override
	public void update()
	{
		for (Bullet b : bullets)
		{
			b.update();
		}
		bullets.removeIf(b -> b.shouldRemove());

		if (PlayerSave.getHealth() == 0)
		{
			if (explosion == null)
			{
				explosion = new Explosion(0);
				explosion.setPosition(x, y);
			}
			explosion.update();
			return;
		}

		// Moves 4 px per held key and clamps the centre so the sprite stays within x 0..800 and y
		// 22..370.
		x = Math.max(width / 2, Math.min(800 - width / 2, x + ((right ? 4 : 0) - (left ? 4 : 0))));
		y = Math.max(22 + height / 2, Math.min(370 - height / 2, y + ((down ? 4 : 0) - (up ? 4 : 0))));

		if (PlayerSave.getShieldOn())
		{
			// Drains one sixtieth per frame, which is one unit per second at 60 updates per
			// second.
			PlayerSave.setShieldTime(PlayerSave.getShieldTime() - 1 / 60.0);
		}

		if (fireTimer > 0)
		{
			fireTimer--;
		}
		else if (shooting)
		{
			// One ammo is spent per volley; if the selected weapon is empty, the normal shot fires
			// and the selection stays unchanged.
			int weapon = PlayerSave.getPowerUpState();
			if (PlayerSave.getAmmo(weapon) > 0)
			{
				PlayerSave.addAmmo(weapon, -1);
			}
			else
			{
				weapon = 0;
			}
			// The beam leaves the timer at 0 so it fires every frame; other weapons wait 12 frames
			// and so fire every 13th.
			fireTimer = weapon == 3 ? 0 : 12;
			fire(0, weapon == 2 ? 3 : 1);
			if (weapon == 1)
			{
				fire(-2, 1);
				fire(2, 1);
			}
		}
	}

	private void fire(double dy, int damage)
	{
		Bullet b = new Bullet(damage);
		b.setPosition(x + width / 2, y);
		b.setVector(10, dy);
		bullets.add(b);
	}

	public void checkAttack(ArrayList<Enemy> enemies, ArrayList<Collectable> collectables)
	{
		for (Enemy e : enemies)
		{
			for (Bullet b : bullets)
			{
				// A bullet that has already hit is skipped, so it damages only one enemy.
				if (!b.remove && b.intersects(e))
				{
					e.hit(b.damage, e.getID());
					b.remove = true;
				}
			}
			if (PlayerSave.getHealth() > 0 && !PlayerSave.getShieldOn() && intersects(e))
			{
				// Contact kills any enemy that can take damage and costs a life; the shield
				// refills only if lives remain.
				e.hit(99, e.getID());
				PlayerSave.addHealth(-1);
				PlayerSave.setShieldOn(PlayerSave.getHealth() > 0);
			}
		}
		for (Collectable c : collectables)
		{
			if (PlayerSave.getHealth() > 0 && intersects(c))
			{
				c.collect();
			}
		}
	}

	@Override
	public void draw(Graphics2D g)
	{
		for (Bullet b : bullets)
		{
			b.draw(g);
		}
		if (explosion != null)
		{
			explosion.draw(g);
		}
		else
		{
			super.draw(g);
		}
	}
}
