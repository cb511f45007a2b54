/*
 * Runs the in-game screen. The constructor loads the parallax star layers, fonts, power-up icons
 * and sounds once, and init starts a fresh round by applying difficulty settings, resetting
 * PlayerSave and creating an empty player, enemy, explosion and collectable set. Each update reads
 * input first; unless paused, it spawns an enemy on a shrinking timer, advances every object,
 * turns removed enemies into score and random drops, and switches to state 2 once health is zero
 * and the player is dead. draw renders the world, a HUD read from the static PlayerSave, and a
 * pause overlay. Time spent paused is kept out of the spawn timer.
 */
package GameState;

import Audio.AudioPlayer;

import Entity.Collectable;
import Entity.Enemies.BlackHole;
import Entity.Enemies.Comet;
import Entity.Enemies.Invader;
import Entity.Enemies.InvaderBullet;
import Entity.Enemy;
import Entity.Explosion;
import Entity.Life;
import Entity.Player;
import Entity.PlayerSave;
import Entity.PowerUp;

import Handlers.Content;
import Handlers.Keys;

import TileMap.Background;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

public class PlayState extends GameState
{
	private long startTime;
	private long tempStartTime;
	private long tempElapsed;
	/**
	 * Milliseconds between spawns. It drops by 5 after each spawn down to a floor of 400, so the
	 * normal start of 1500 reaches the floor after 220 spawns.
	 */
	private long cometSpawnDelay = 2000;
	private int miny = 30;
	private int maxy = 370;
	/**
	 * Spawned comets get a random horizontal speed between mindx and the difficulty-set maxdx, for
	 * example between -8 and -2 on normal.
	 */
	private double mindx = -2;
	private double maxdx;
	private int numOfInvaders = 0;
	private int maxInvaders = 3;
	private int numOfBlackHoles = 0;
	private int maxBlackHoles = 2;
	/**
	 * Shield time captured when pausing and written back every paused frame, so the shield does
	 * not run down during the pause.
	 */
	private double tempShieldTime;
	 
	private Player player;
	private ArrayList<Enemy> enemies;
	private ArrayList<Explosion> explosions;
	private ArrayList<Collectable> collectables;
	private int powerUpDropRate;
	private BufferedImage blueIcon;
	private BufferedImage greenIcon;
	private BufferedImage redIcon;
	private Background bg2, bg3;
	
	private boolean paused;
	private Font font;
	private Font pausedFont;
	
	public PlayState(GameStateManager gsm)
	{
		this.gsm = gsm;
	
		font = new Font("Arial", Font.PLAIN, 22);
		pausedFont = new Font("Arial", Font.PLAIN, 36);
		
		blueIcon = Content.BluePowerUp;
		greenIcon = Content.GreenPowerUp;
		redIcon = Content.RedPowerUp;
		
		paused = false;
		
		bg2 = new Background("/Backgrounds/starMG.png", 1);
		bg2.setVector(-2, 0);
		bg3 = new Background("/Backgrounds/starFG.png", 1);
		bg3.setVector(-4, 0);
		
		AudioPlayer.load("/Music/Game_Song.mp3", "gameSong");
		AudioPlayer.load("/SFX/Pause.mp3", "pause");
		AudioPlayer.load("/SFX/Unpause.mp3", "unpause");
	}
	
	@Override
	public void init() 
	{
		AudioPlayer.loop("gameSong", 0);
		// Difficulty settings are applied before PlayerSave.init runs, using the difficulty value
		// PlayerSave holds at that point.
		checkDifficulty();
		
		startTime = System.nanoTime();
		PlayerSave.init();
		
		player = new Player();
		player.setPosition(100, 100);
		
		enemies = new ArrayList<Enemy>();
		explosions = new ArrayList<Explosion>();
		collectables = new ArrayList<Collectable>();
	}

	@Override
	public void update() 
	{
		handleInput();
			
		if (!paused)
		{
			bg2.update();
			bg3.update();
			
			// The spawn height lies in 30..369, because the cast truncates a value below 370.
			int randomInty = (int)(Math.random() * (maxy - miny) + miny);
			double randomDoubledx = Math.random() * (maxdx - mindx) + mindx;
			// Math.random() * 99 + 1 truncates to 1..99, so each band below is counted out of 99
			// values.
			int randomSpawn = (int)(Math.random() * (100 - 1) + 1); // random number between 1-99
			// Milliseconds since the last spawn, minus the milliseconds spent paused. tempElapsed
			// is zeroed at each spawn because startTime restarts there.
			long elapsedComet = (System.nanoTime() - startTime) / 1000000 - tempElapsed;
			
			if (elapsedComet > cometSpawnDelay)
			{
				tempElapsed = 0;
				
				// Rolls of 20..99 (80 values) give a comet. Rolls of 5..19 give an invader and
				// 1..4 a black hole, but only while their caps are not reached; otherwise the
				// final branch still spawns a comet.
				if (randomSpawn >= 20)
				{
					Comet c = new Comet();
					enemies.add(c);	
					c.setPosition(850, randomInty);
					c.setVector(randomDoubledx, 0);					
				}
				else if (randomSpawn >= 5 && randomSpawn < 20 && numOfInvaders != maxInvaders)
				{
					Invader i = new Invader();
					enemies.add(i);
					i.setPosition(850, randomInty);
					numOfInvaders++;
				}
				else if (randomSpawn >= 1 &&  randomSpawn < 5 && numOfBlackHoles != maxBlackHoles)
				{
					BlackHole blackHole = new BlackHole();
					// Black holes start at x 900, further right than the comets and invaders
					// placed at 850.
					blackHole.setPosition(900, randomInty);
					enemies.add(blackHole);
					numOfBlackHoles++;
				}
				else
				{
					Comet c = new Comet();
					enemies.add(c);	
					c.setPosition(850, randomInty);
					c.setVector(randomDoubledx, 0);	
				}
				startTime = System.nanoTime();
				cometSpawnDelay -= 5;
				
				if (cometSpawnDelay < 400)
				{
					cometSpawnDelay = 400;
				}
			}
			
			player.update();
			player.checkAttack(enemies, collectables);
			
			// update enemies
			for (int i = 0; i < enemies.size(); i++)
			{
				Enemy e = enemies.get(i);
				
				// check enemy collisions
				for (int j = i + 1; j < enemies.size(); j++)
				{
					Enemy e2 = enemies.get(j);
					if (e.intersects(e2))
					{
						if (e.getID() == 3)
						{
							e2.hit(99, e2.getID());
						}
						
						if (e2.getID() == 3)
						{
							e.hit(99, e.getID());
						}
						
					}
				}
				
				e.update();
				
				// The bullet is appended to the end of enemies, so this same loop updates it later
				// in the frame.
				if (e.shouldShoot())
				{
					e.setShoot(false);
					InvaderBullet ib = new InvaderBullet();
					enemies.add(ib);
					ib.setPosition(e.getx(), e.gety());
				}
				
				// A removed enemy adds its score to PlayerSave. Decrementing i makes sure the
				// element that shifts into slot i is not skipped.
				if (e.shouldRemove())
				{
					PlayerSave.addScore(e.getScore());
					enemies.remove(i);
					i--;
					
					// ID 1 is the type counted as an invader. Its removal frees a spawn slot and
					// leaves an explosion with a sound.
					if (e.getID() == 1)
					{
						numOfInvaders--;
						Explosion ex = new Explosion(1);
						ex.setPosition(e.getx(), e.gety());
						explosions.add(ex);
						AudioPlayer.play("boom", 1);
					}
					
					if (e.getID() == 3)
					{
						numOfBlackHoles--;
					}
					
					// A fresh 1..99 roll decides the drop. With powerUpDropRate 8, rolls 1..8 give
					// a power-up; only rolls 98 and 99 give a life, and only when no power-up
					// dropped.
					int randomInt = (int)(Math.random() * (100 - 1) + 1);
					
					// probability of powerUp drop dependent on difficulty
					if (randomInt <= powerUpDropRate)
					{
						PowerUp pu = new PowerUp();
						pu.setPosition(e.getx(), e.gety());
						collectables.add(pu);
					}
					
					// life drop probability = 2% 
					else if (randomInt >= 98)
					{
						Life l = new Life();
						// The life is offset by half its own size from the enemy's position.
						l.setPosition(e.getx() + l.getWidth()/2, e.gety() + l.getHeight()/2);
						collectables.add(l);
					}
				}	
			}
			
			for (int i = 0; i < explosions.size(); i++)
			{
				explosions.get(i).update();
				if (explosions.get(i).shouldRemove())
				{
					explosions.remove(i);
					i--;
				} 
			}
			
			for (int i = 0; i < collectables.size(); i++)
			{
				collectables.get(i).update();
				if (collectables.get(i).shouldRemove())
				{
					collectables.remove(i);
					i--;
				}
			}
			
			// The shield switches off once its remaining time reaches zero or below.
			if (PlayerSave.getShieldTime() <= 0)
			{
				PlayerSave.setShieldOn(false);
			}
			
			// out of lives: stop music and go to game over once the player is dead
			if (PlayerSave.getHealth() == 0)
			{
				AudioPlayer.stop("gameSong");
				PlayerSave.setShieldOn(false);
				
				// The music stops as soon as health hits zero, but the high scores are saved and
				// the state changes only after the player reports being dead.
				if (player.getDead())
				{
					PlayerSave.setHighScores();
					gsm.setState(2);
				}
			}
		}
	}
	
	@Override
	public void draw(Graphics2D g)
	{
		// Drawing order sets the layering: backgrounds, then collectables, the player, enemies,
		// explosions and the HUD on top.
		bg2.draw(g);
		bg3.draw(g);
		
		for (int i = 0; i < collectables.size(); i++)
		{
			collectables.get(i).draw(g);
		}
		
		player.draw(g);
		
		for (int i = 0; i < enemies.size(); i++)
		{
			enemies.get(i).draw(g);
		}
		
		for (int i = 0; i < explosions.size(); i++)
		{
			explosions.get(i).draw(g);
		}

		g.setFont(font);
		g.setColor(Color.WHITE);	
		if (PlayerSave.getDifficulty() == 0)
		{
			g.drawString("Difficulty : Easy", 640, 390);
		}
		if (PlayerSave.getDifficulty() == 1)
		{
			// Normal is drawn further left than Easy and Hard so that its longer label still fits.
			g.drawString("Difficulty : Normal", 620, 390);
		}
		if (PlayerSave.getDifficulty() == 2)
		{
			g.drawString("Difficulty : Hard", 640, 390);
		}
		g.drawString("Weapon : ", 5, 390);
		g.drawString("Lives : " + PlayerSave.getHealth() + "     Score : " + PlayerSave.getScore(), 5, 21);
		g.drawString("Ammo :       ", 250, 21);
		g.drawString(PlayerSave.getAmmo(1) + "", 390, 21);
		g.drawString(PlayerSave.getAmmo(2) + "", 465, 21);
		g.drawString(PlayerSave.getAmmo(3) / 10 + "", 535, 21); // divide by 10 for beam ammo
			
		g.drawImage(redIcon, 368, 3, null);
		g.drawImage(greenIcon, 445, 3, null);
		g.drawImage(blueIcon, 513, 3, null);
		
		if (PlayerSave.getShieldOn())
		{
			gsm.drawCenteredString("Shield Time : " + (int)PlayerSave.getShieldTime(), 800, 125, g);
		}
		
		// draw weapon text
		PlayerSave.setText();
		g.setColor(PlayerSave.getColor());
		g.drawString(PlayerSave.getWeapon(), 105, 390);
		
		// The overlay is drawn last, so it covers the world and the HUD while paused.
		if (paused)
		{
			// Keep shield timer the same
			PlayerSave.setShieldTime(tempShieldTime);
			
			g.drawImage(Content.PauseBG, 0, 0, null);
			g.setColor(Color.WHITE);
			g.setFont(pausedFont);
			gsm.drawCenteredString("PAUSED", 800, 250, g);
			
			g.setFont(font);
			gsm.drawCenteredString("Press Escape for Main Menu", 800, 500, g);
		}
	}

	@Override
	public void handleInput() 
	{
		if (!paused)
		{
			// Pausing records when it started, freezes every background through the static
			// Background.stop flag, silences the song and saves the shield time.
			if (Keys.isKeyPressed(Keys.P) && PlayerSave.getHealth() != 0) // dont allow pause when player is dead
			{
				paused = true;
				tempStartTime = System.nanoTime();
				Background.stop = true;
				AudioPlayer.play("pause", 1);
				AudioPlayer.stop("gameSong");
				tempShieldTime = PlayerSave.getShieldTime();
			}
		
			// allow player to switch between weapons
			if (Keys.isKeyPressed(Keys.Q))
			{
				PlayerSave.setPowerUpState(0); // normal
			}
			if (Keys.isKeyPressed(Keys.W))
			{
				PlayerSave.setPowerUpState(1); // 3 bullet
			}
			if (Keys.isKeyPressed(Keys.E))
			{
				PlayerSave.setPowerUpState(2);
			}
			if (Keys.isKeyPressed(Keys.R))
			{
				PlayerSave.setPowerUpState(3);
			}
			
			player.setUp(Keys.keyState[Keys.UP]);
			player.setLeft(Keys.keyState[Keys.LEFT]);
			player.setDown(Keys.keyState[Keys.DOWN]);
			player.setRight(Keys.keyState[Keys.RIGHT]);
			player.setShooting(Keys.keyState[Keys.SPACE]);
		}
		else
		{
			// Escape returns to state 0 with the intro music and clears Background.stop so the
			// backgrounds move again.
			if (Keys.isKeyPressed(Keys.ESCAPE))
			{
				AudioPlayer.stop("gameSong");
				AudioPlayer.loop("introMusic", 0);
				Background.stop = false;
				gsm.setState(0);
			}
			
			if (Keys.isKeyPressed(Keys.P))
			{
				// Unpausing adds the paused span to tempElapsed, so a 3-second pause adds 3000 ms
				// that the spawn timer subtracts.
				paused = false;
				AudioPlayer.play("unpause", 1);
				
				// keep pauses out of game timer
				tempElapsed += (System.nanoTime() - tempStartTime) / 1000000;
				Background.stop = false;
				AudioPlayer.resume("gameSong", 0);
			}
			
		}
		
	}
	
	// depending on difficulty level, change player stats, dropRate, enemy spawns,....
	private void checkDifficulty()
	{
		if (PlayerSave.getDifficulty() == 0) // easy difficulty
		{
			maxdx = -6;
			cometSpawnDelay = 2000;
			powerUpDropRate = 12; // %
			maxInvaders = 2;
			
			PlayerSave.tripleBulletAmmoAdd = 30;
			PlayerSave.missilesAmmoAdd = 20;
			PlayerSave.beamAmmoAdd = 300;
			PlayerSave.setMaxShieldTime(15.9);
			
		}
		else if (PlayerSave.getDifficulty() == 1) // normal difficulty
		{
			maxdx = -8;
			cometSpawnDelay = 1500;
			powerUpDropRate = 8; // %
			maxInvaders = 3;
			
			PlayerSave.tripleBulletAmmoAdd = 20;
			PlayerSave.missilesAmmoAdd = 10;
			PlayerSave.beamAmmoAdd = 200;
			PlayerSave.setMaxShieldTime(10.9);
		}
		else if (PlayerSave.getDifficulty() == 2) // hard difficulty
		{
			maxdx = -10;
			cometSpawnDelay = 1000;
			powerUpDropRate = 4; // %
			maxInvaders = 5;
			
			PlayerSave.tripleBulletAmmoAdd = 10;
			PlayerSave.missilesAmmoAdd = 5;
			PlayerSave.beamAmmoAdd = 100;
			PlayerSave.setMaxShieldTime(5.9);
		}
	}
}
