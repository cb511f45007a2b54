/*
 * Game-over screen that shows the last score and the high-score table; Enter returns to the menu.
 */
package GameState;

import Entity.PlayerSave;

import Handlers.Keys;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class GameOverState extends GameState
{
	public GameOverState(GameStateManager gsm)
	{
		this.gsm = gsm;
	}

	@Override
	public void init()
	{
	}

	@Override
	public void update()
	{
		handleInput();
	}

	@Override
	public void draw(Graphics2D g)
	{
		g.setColor(Color.WHITE);
		g.setFont(new Font("Arial", Font.BOLD, 48));
		// drawCenteredString halves the y it receives, so 140 puts the baseline at 70 and the
		// scores at 160, 190 and so on, with the Enter hint at 380 in the 400-pixel frame.
		gsm.drawCenteredString("GAME OVER", 800, 140, g);
		g.setFont(new Font("Arial", Font.PLAIN, 22));
		gsm.drawCenteredString("Score : " + PlayerSave.getScore(), 800, 220, g);
		int[] highScores = PlayerSave.getHighScores();
		for (int i = 0; i < highScores.length; i++)
		{
			gsm.drawCenteredString((i + 1) + ".  " + highScores[i], 800, 320 + i * 60, g);
		}
		gsm.drawCenteredString("Press Enter for Main Menu", 800, 760, g);
	}

	@Override
	public void handleInput()
	{
		if (Keys.isKeyPressed(Keys.ENTER))
		{
			gsm.setState(0);
		}
	}
}
