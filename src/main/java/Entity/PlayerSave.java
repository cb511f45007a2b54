/*
 * Static game-wide state shared by entities and screens: lives, score, per-weapon ammo, selected
 * weapon, shield, difficulty and a five-entry high-score table. Weapon index 0 to 3 selects the
 * ammo slot, and after setText it also selects the name and colour shown.
 */
package Entity;

import java.awt.Color;

public class PlayerSave
{
	private static final String[] WEAPONS = {"Normal", "Triple Bullet", "Missiles", "Beam"};
	private static final Color[] COLORS = {Color.WHITE, Color.RED, Color.GREEN, Color.BLUE};

	/**
	 * Ammo each PowerUp grants for its weapon; nothing here assigns these values.
	 */
	public static int tripleBulletAmmoAdd;
	public static int missilesAmmoAdd;
	public static int beamAmmoAdd;

	private static int difficulty = 1;
	private static int health, score, powerUpState;
	private static int[] ammo = new int[4];
	private static int[] highScores = new int[5];
	private static boolean shieldOn;
	private static double shieldTime, maxShieldTime;
	private static String weapon;
	private static Color color;

	/**
	 * Resets only a run's values; difficulty, high scores, shield length and pickup amounts carry
	 * over.
	 */
	public static void init()
	{
		health = 3;
		score = 0;
		ammo = new int[4];
		powerUpState = 0;
		shieldOn = false;
		shieldTime = 0;
	}

	public static int getDifficulty()
	{
		return difficulty;
	}

	public static void setDifficulty(int i)
	{
		difficulty = i;
	}

	public static int getHealth()
	{
		return health;
	}

	public static void addHealth(int i)
	{
		health += i;
	}

	public static void addScore(int i)
	{
		score += i;
	}

	public static int getScore()
	{
		return score;
	}

	public static int getAmmo(int i)
	{
		return ammo[i];
	}

	public static void addAmmo(int i, int amount)
	{
		ammo[i] += amount;
	}

	public static int getPowerUpState()
	{
		return powerUpState;
	}

	public static void setPowerUpState(int i)
	{
		powerUpState = i;
	}

	/**
	 * Must follow setPowerUpState so that getWeapon and getColor match the selection.
	 */
	public static void setText()
	{
		weapon = WEAPONS[powerUpState];
		color = COLORS[powerUpState];
	}

	public static String getWeapon()
	{
		return weapon;
	}

	public static Color getColor()
	{
		return color;
	}

	public static boolean getShieldOn()
	{
		return shieldOn;
	}

	public static void setShieldOn(boolean b)
	{
		if (b)
		{
			// Turning the shield on refills it to the full duration.
			shieldTime = maxShieldTime;
		}
		shieldOn = b;
	}

	public static double getShieldTime()
	{
		return shieldTime;
	}

	public static void setShieldTime(double d)
	{
		shieldTime = d;
	}

	public static void setMaxShieldTime(double d)
	{
		maxShieldTime = d;
	}

	/**
	 * Inserts score into the descending table, shifting lower entries down and dropping the last;
	 * for example, 80 into {90,70,0,0,0} gives {90,80,70,0,0}. A score not above any entry, ties
	 * included, is left out.
	 */
	public static void setHighScores()
	{
		for (int i = 0; i < highScores.length; i++)
		{
			if (score > highScores[i])
			{
				System.arraycopy(highScores, i, highScores, i + 1, highScores.length - i - 1);
				highScores[i] = score;
				return;
			}
		}
	}

	public static int[] getHighScores()
	{
		// Returns the stored array itself, so writes to it change the table.
		return highScores;
	}
}
