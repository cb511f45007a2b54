import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.*;

import Entity.PlayerSave;
import GameState.GameStateManager;
import Handlers.Keys;
import TileMap.Background;
import org.junit.Test;

public class GameTest
{
	GameStateManager gsm = new GameStateManager();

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
	public void pauseResumeAndEscape()
	{
		press(VK_ENTER);
		press(VK_P);
		assertTrue(Background.stop);
		press(VK_P);
		assertFalse(Background.stop);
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
		assertArrayEquals(new int[] {90, 70, 0, 0, 0}, PlayerSave.getHighScores());
	}

	void die(int score)
	{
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
