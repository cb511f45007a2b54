/*
 * Enemy-side projectile that moves left 7 px per frame, with id 2 and no score.
 */
package Entity.Enemies;

import Entity.Enemy;

import Handlers.Content;

public class InvaderBullet extends Enemy
{
	public InvaderBullet()
	{
		super(Content.InvaderBullet, 2, 1, 0);
		setVector(-7, 0);
	}
}
