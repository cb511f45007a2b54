/*
 * Owns the current screen and forwards update and draw to it.
 */
package GameState;

import Audio.AudioPlayer;

import java.awt.Graphics2D;

public class GameStateManager
{
	private GameState state;

	public GameStateManager()
	{
		AudioPlayer.load("/SFX/boom.mp3", "boom");
		setState(0);
	}

	public void setState(int i)
	{
		// Each switch builds a fresh screen, so its fields start over: 0 gives the menu, 1 a
		// PlayState, and any other value the game-over screen.
		state = i == 0 ? new MenuState(this) : i == 1 ? new PlayState(this) : new GameOverState(this);
		state.init();
	}

	public void update()
	{
		state.update();
	}

	public void draw(Graphics2D g)
	{
		state.draw(g);
	}

	public void drawCenteredString(String s, int width, int height, Graphics2D g)
	{
		// Centres x within width and uses half of height as the baseline; for example, a 200-px
		// string at width 800 starts at x 300.
		g.drawString(s, (width - g.getFontMetrics().stringWidth(s)) / 2, height / 2);
	}
}
