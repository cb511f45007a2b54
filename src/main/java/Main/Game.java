/*
 * Entry point that opens a fixed 800 by 400 window, feeds key events into Keys and runs the game
 * loop on its own thread. Each frame updates the current screen, rolls the key state forward,
 * draws into an offscreen image cleared to black, and copies that image to the panel.
 */
package Main;

import GameState.GameStateManager;
import Handlers.Keys;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class Game extends JPanel implements Runnable
{
	private BufferedImage image = new BufferedImage(800, 400, BufferedImage.TYPE_INT_RGB);
	private GameStateManager gsm = new GameStateManager();

	public Game()
	{
		setPreferredSize(new Dimension(800, 400));
		setFocusable(true);
		addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				Keys.keySet(e.getKeyCode(), true);
			}

			public void keyReleased(KeyEvent e)
			{
				Keys.keySet(e.getKeyCode(), false);
			}
		});
	}

	public static void main(String[] args)
	{
		JFrame window = new JFrame("Space Shooter");
		Game game = new Game();
		window.setContentPane(game);
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.setResizable(false);
		window.pack();
		window.setVisible(true);
		game.requestFocus();
		new Thread(game).start();
	}

	public void run()
	{
		long next = System.nanoTime();
		while (true)
		{
			gsm.update();
			// This has to come after update, so that this frame's presses are seen as new before
			// they become the previous state.
			Keys.update();

			Graphics2D g = image.createGraphics();
			g.setColor(Color.BLACK);
			g.fillRect(0, 0, 800, 400);
			gsm.draw(g);
			g.dispose();
			Graphics g2 = getGraphics();
			g2.drawImage(image, 0, 0, null);
			g2.dispose();

			// Targets 60 frames per second on a fixed schedule, so a late frame shortens the next
			// sleep; even when behind, the loop sleeps at least 1 ms.
			next += 1000000000 / 60;
			try
			{
				Thread.sleep(Math.max(1, (next - System.nanoTime()) / 1000000));
			}
			catch (InterruptedException e)
			{
				// An interrupt ends the loop.
				return;
			}
		}
	}
}
