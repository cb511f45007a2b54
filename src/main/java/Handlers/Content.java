/*
 * Loads every sprite once, when the class is first used, into static images shared by all
 * entities; load also serves backgrounds.
 */
package Handlers;

import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

public class Content
{
	public static BufferedImage BluePowerUp = load("/Sprites/BluePowerUp.png"),
		GreenPowerUp = load("/Sprites/GreenPowerUp.png"),
		RedPowerUp = load("/Sprites/RedPowerUp.png"),
		PauseBG = load("/Sprites/PauseBG.png"),
		Player = load("/Sprites/Player.png"),
		Bullet = load("/Sprites/Bullet.png"),
		Comet = load("/Sprites/Comet.png"),
		Invader = load("/Sprites/Invader.png"),
		InvaderBullet = load("/Sprites/InvaderBullet.png"),
		BlackHole = load("/Sprites/BlackHole.png"),
		Explosion = load("/Sprites/Explosion.png"),
		PlayerExplosion = load("/Sprites/PlayerExplosion.png"),
		Life = load("/Sprites/Life.png");

	public static BufferedImage load(String path)
	{
		try
		{
			return ImageIO.read(Content.class.getResource(path));
		}
		catch (Exception e)
		{
			// A missing resource or an unreadable image fails with the path in the message instead
			// of returning null; during static loading this surfaces as an
			// ExceptionInInitializerError.
			throw new RuntimeException(path, e);
		}
	}
}
