/*
 * Five-hit enemy worth 50 that stops moving left once x is at most 720, reverses dy whenever y
 * leaves 30..369, and raises its shoot flag every 120 frames.
 */
package Entity.Enemies;

import Entity.Enemy;

import Handlers.Content;

public class Invader extends Enemy
{
	private int timer;

	public Invader()
	{
		super(Content.Invader, 1, 5, 50);
		setVector(-2, 1);
	}

	@Override
	public void update()
	{
		if (x <= 720)
		{
			dx = 0;
		}
		if (y < 30 || y > 369)
		{
			dy = y < 30 ? 1 : -1;
		}
		super.update();
		// The pre-increment puts the first shot on the 120th update.
		shoot = ++timer % 120 == 0;
	}
}
