/*
 * Title screen with a scrolling star background and a difficulty list. Up and Down move the
 * highlight within Easy, Normal and Hard without wrapping. Enter stores the highlighted choice as
 * difficulty 0 to 2 and starts play.
 */
package GameState;

import Audio.AudioPlayer;

import Entity.PlayerSave;

import Handlers.Keys;

import TileMap.Background;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class MenuState extends GameState
{
	private String[] options = {"Easy", "Normal", "Hard"};
	private int choice;
	private Background bg;

	public MenuState(GameStateManager gsm)
	{
		this.gsm = gsm;
		bg = new Background("/Backgrounds/starMG.png", 1);
		bg.setVector(-1, 0);
		// On later visits to the menu this load does nothing, because AudioPlayer caches by key.
		AudioPlayer.load("/Music/Intro.mp3", "introMusic");
	}

	@Override
	public void init()
	{
		// Starts on the last chosen difficulty, which is Normal on the first visit.
		choice = PlayerSave.getDifficulty();
		AudioPlayer.loop("introMusic", 0);
	}

	@Override
	public void update()
	{
		handleInput();
		bg.update();
	}

	@Override
	public void draw(Graphics2D g)
	{
		bg.draw(g);
		g.setColor(Color.WHITE);
		g.setFont(new Font("Arial", Font.BOLD, 48));
		gsm.drawCenteredString("SPACE SHOOTER", 800, 240, g);
		g.setFont(new Font("Arial", Font.PLAIN, 28));
		for (int i = 0; i < options.length; i++)
		{
			g.setColor(i == choice ? Color.YELLOW : Color.WHITE);
			// The y values are halved when drawn, placing the options at 210, 255 and 300.
			gsm.drawCenteredString(options[i], 800, 420 + i * 90, g);
		}
	}

	@Override
	public void handleInput()
	{
		if (Keys.isKeyPressed(Keys.UP) && choice > 0)
		{
			choice--;
		}
		if (Keys.isKeyPressed(Keys.DOWN) && choice < options.length - 1)
		{
			choice++;
		}
		if (Keys.isKeyPressed(Keys.ENTER))
		{
			// The intro loops continuously, so it has to be stopped before play begins.
			AudioPlayer.stop("introMusic");
			PlayerSave.setDifficulty(choice);
			gsm.setState(1);
		}
	}
}
