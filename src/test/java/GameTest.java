/*
 * Drives the screens through GameStateManager with simulated key presses, checking difficulty
 * selection, pausing, game over with high scores, and one-frame key presses. PlayerSave, Keys and
 * Background.stop are static, so their state carries across tests, while each test gets a new gsm.
 */
import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.*;

import Entity.PlayerSave;
import GameState.GameStateManager;
import Handlers.Keys;
import TileMap.Background;
import java.lang.reflect.Field;
import org.junit.Test;

public class GameTest
{
	GameStateManager gsm = new GameStateManager();

	/**
	 * Holds a key for one frame and releases it the next, in the same update-then-Keys.update
	 * order as the game loop.
	 */
	void press(int code)
	{
		Keys.keySet(code, true);
		gsm.update();
		Keys.update();
		Keys.keySet(code, false);
		gsm.update();
		Keys.update();
	}

	@Test
	public void menuChoiceSetsDifficulty()
	{
		press(VK_DOWN);
		press(VK_ENTER);
		assertEquals(2, PlayerSave.getDifficulty());
		assertEquals(10, PlayerSave.tripleBulletAmmoAdd);
	}

	@Test
	public void pauseResumeAndEscape() throws Exception
	{
		press(VK_DOWN);
		press(VK_ENTER);
		for (int i = 0; i < 2; i++)
		{
			press(VK_P);
			assertTrue(Background.stop);
			Thread.sleep(1100);
			press(VK_P);
			assertFalse(Background.stop);
		}
		// Reads the play state's private enemies list by reflection and expects it to be empty.
		Field f = gsm.getClass().getDeclaredField("state");
		f.setAccessible(true);
		Object s = f.get(gsm);
		f = s.getClass().getDeclaredField("enemies");
		f.setAccessible(true);
		assertEquals("[]", "" + f.get(s));
		press(VK_P);
		press(VK_ESCAPE);
		assertFalse(Background.stop);
		press(VK_ENTER);
		press(VK_P);
		assertTrue(Background.stop);
	}

	@Test
	public void deathOpensGameOverWithScoreInTable()
	{
		die(70);
		press(VK_ENTER);
		die(90);
		// Both runs' scores enter the table ahead of the zeros, with 90 above 70.
		assertArrayEquals(new int[] {90, 70, 0, 0, 0}, PlayerSave.getHighScores());
	}

	void die(int score)
	{
		// Enter starts play from the menu; the 40 frames outlast the player's 30-frame explosion.
		press(VK_ENTER);
		PlayerSave.addScore(score);
		PlayerSave.addHealth(-3);
		for (int i = 0; i < 40; i++)
		{
			gsm.update();
		}
	}

	@Test
	public void keyPressedOnlyInFirstFrame()
	{
		Keys.keySet(VK_Q, true);
		assertTrue(Keys.isKeyPressed(Keys.Q));
		Keys.update();
		assertFalse(Keys.isKeyPressed(Keys.Q));
	}
}
