package Entity;

import Handlers.Content;

public class Bullet extends GameObject
{
	private int damage;
	
	public Bullet(int damage)
	{
		super(Content.Bullet);
		this.damage = damage;
	}
	
	public int getDamage()
	{
		return damage;
	}
}
