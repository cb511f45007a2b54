/*
 * Pickup that grants one extra life and removes itself when collected.
 */
package Entity;

import Handlers.Content;

public class Life extends Collectable
{
	public Life()
	{
		super(Content.Life);
	}

	@Override
	public void collect()
	{
		remove = true;
		PlayerSave.addHealth(1);
	}
}
