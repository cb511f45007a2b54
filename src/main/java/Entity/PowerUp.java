/*
 * Pickup for a random weapon 1 to 3, drawn red, green or blue, that adds that weapon's configured
 * ammo amount when collected.
 */
package Entity;

import Handlers.Content;

public class PowerUp extends Collectable
{
	/**
	 * Field initialisers run before the constructor body, so the image choice below already sees
	 * the type.
	 */
	private int type = 1 + (int)(Math.random() * 3);

	public PowerUp()
	{
		super(Content.RedPowerUp);
		image = type == 2 ? Content.GreenPowerUp : type == 3 ? Content.BluePowerUp : image;
	}

	@Override
	public void collect()
	{
		remove = true;
		PlayerSave.addAmmo(type, type == 1 ? PlayerSave.tripleBulletAmmoAdd : type == 2 ? PlayerSave.missilesAmmoAdd : PlayerSave.beamAmmoAdd);
	}
}
