package Handlers;

import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

public class Content
{
	public static BufferedImage BluePowerUp = load("/Sprites/BluePowerUp.png");
	public static BufferedImage GreenPowerUp = load("/Sprites/GreenPowerUp.png");
	public static BufferedImage RedPowerUp = load("/Sprites/RedPowerUp.png");
	public static BufferedImage PauseBG = load("/Sprites/PauseBG.png");
	public static BufferedImage Player = load("/Sprites/Player.png");
	public static BufferedImage Bullet = load("/Sprites/Bullet.png");
	public static BufferedImage Comet = load("/Sprites/Comet.png");
	public static BufferedImage Invader = load("/Sprites/Invader.png");
	public static BufferedImage InvaderBullet = load("/Sprites/InvaderBullet.png");
	public static BufferedImage BlackHole = load("/Sprites/BlackHole.png");
	public static BufferedImage Explosion = load("/Sprites/Explosion.png");
	public static BufferedImage PlayerExplosion = load("/Sprites/PlayerExplosion.png");
	public static BufferedImage Life = load("/Sprites/Life.png");
	
	public static BufferedImage load(String path)
	{
		try
		{
			return ImageIO.read(Content.class.getResource(path));
		}
		catch (Exception e)
		{
			throw new RuntimeException("Cannot read " + path, e);
		}
	}
}
