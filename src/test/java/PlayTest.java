/*
 * Exercises Player against enemies and pickups placed by hand, resetting PlayerSave before each
 * test and stepping frames in the game's update-then-checkAttack order.
 */
import static org.junit.Assert.*;

import Entity.*;
import Entity.Enemies.*;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;

public class PlayTest
{
	Player player = new Player();
	ArrayList<Enemy> enemies = new ArrayList<Enemy>();
	ArrayList<Collectable> collectables = new ArrayList<Collectable>();

	@Before
	public void start()
	{
		PlayerSave.init();
		player.setPosition(100, 100);
	}

	void run(int frames)
	{
		for (int i = 0; i < frames; i++)
		{
			player.update();
			player.checkAttack(enemies, collectables);
		}
	}

	@Test
	public void emptyWeaponFiresNormalShot()
	{
		PlayerSave.setPowerUpState(1);
		PlayerSave.addAmmo(1, 1);
		player.setShooting(true);
		// The single triple-bullet ammo is spent on the first volley, so later shots fall back to
		// the normal weapon.
		run(1);
		// Moving to y 300 keeps the first volley's bullets, which started near y 100, clear of the
		// comet.
		player.setPosition(100, 300);
		Comet c = new Comet();
		c.setPosition(300, 300);
		enemies.add(c);
		run(40);
		assertEquals(10, c.getScore());
		assertEquals(0, PlayerSave.getAmmo(1));
	}

	@Test
	public void pickUpsAddAmmoAndLife()
	{
		PlayerSave.tripleBulletAmmoAdd = PlayerSave.missilesAmmoAdd = PlayerSave.beamAmmoAdd = 5;
		collectables.add(new PowerUp());
		collectables.add(new Life());
		for (Collectable c : collectables)
		{
			c.setPosition(100, 100);
		}
		// Both pickups overlap the player, so one frame collects them; the ammo sum of 5 holds
		// whichever weapon the PowerUp rolled.
		run(1);
		assertEquals(4, PlayerSave.getHealth());
		assertEquals(5, PlayerSave.getAmmo(1) + PlayerSave.getAmmo(2) + PlayerSave.getAmmo(3));
	}

	@Test
	public void hitCostsLifeAndShieldStopsNext()
	{
		PlayerSave.setMaxShieldTime(5.9);
		for (int i = 0; i < 2; i++)
		{
			Enemy e = new BlackHole();
			e.setPosition(100, 100);
			enemies.add(e);
			// The first black hole costs a life and starts a 5.9 shield; it stays in the list, and
			// on the next frame the shield drains by 1/60 and blocks the second one.
			run(1);
		}
		assertEquals(2, PlayerSave.getHealth());
		assertTrue(PlayerSave.getShieldTime() < 5.9 && PlayerSave.getShieldTime() > 5.8);
	}

	@Test
	public void onlyEnemiesDestroyedByHitsScore()
	{
		Enemy hole = new BlackHole();
		hole.hit(99, 3);
		assertFalse(hole.shouldRemove());
		Comet c = new Comet();
		c.setVector(-100, 0);
		// Flung past the left edge in one step, the comet is removed without being dead, so it
		// scores 0.
		c.update();
		assertTrue(c.shouldRemove());
		assertEquals(0, c.getScore());
	}
}
