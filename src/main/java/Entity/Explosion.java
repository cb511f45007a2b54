/*
 * Stationary sprite, using the enemy image for type 1 and the player's otherwise, that flags
 * itself for removal on its 30th update.
 */
package Entity;

import Handlers.Content;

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
}
