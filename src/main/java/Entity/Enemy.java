/*
 * Adds health, a type id, a score and a shoot flag to GameObject. When hits bring health to zero
 * or below, the enemy is marked dead and removable.
 */
package Entity;

import java.awt.image.BufferedImage;

public class Enemy extends GameObject
{
	private int id, health, score;
	private boolean dead;
	protected boolean shoot;

	public Enemy(BufferedImage image, int id, int health, int score)
	{
		super(image);
		this.id = id;
		this.health = health;
		this.score = score;
	}

	public int getID()
	{
		return id;
	}

	public void hit(int damage, int id)
	{
		// Id 3 takes no damage.
		if (id != 3)
		{
			health -= damage;
			if (health <= 0)
			{
				dead = true;
				remove = true;
			}
		}
	}

	public boolean shouldShoot()
	{
		return shoot;
	}

	public void setShoot(boolean b)
	{
		shoot = b;
	}

	public int getScore()
	{
		// Score counts only for enemies killed by hits, not for those removed for leaving the
		// screen.
		return dead ? score : 0;
	}
}
