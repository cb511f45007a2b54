/*
 * One-hit enemy worth 10 points that stays at rest until setVector is called.
 */
package Entity.Enemies;

import Entity.Enemy;

import Handlers.Content;

public class Comet extends Enemy
{
	public Comet()
	{
		super(Content.Comet, 0, 1, 10);
	}
}
