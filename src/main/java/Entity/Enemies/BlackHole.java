/*
 * Enemy that drifts left and has id 3, which makes Enemy.hit ignore all damage, so hits never
 * destroy it.
 */
package Entity.Enemies;

import Entity.Enemy;

import Handlers.Content;

public class BlackHole extends Enemy
{
	public BlackHole()
	{
		super(Content.BlackHole, 3, 1, 0);
		setVector(-1, 0);
	}
}
