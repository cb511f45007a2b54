/*
 * Player projectile that carries the damage Player applies to the enemy it hits.
 */
package Entity;

import Handlers.Content;

public class Bullet extends GameObject
{
	int damage;

	public Bullet(int damage)
	{
		super(Content.Bullet);
		this.damage = damage;
	}
}
