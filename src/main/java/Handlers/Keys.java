package Handlers;

import java.awt.event.KeyEvent;

public class Keys
{
	private static final int[] CODES = {KeyEvent.VK_UP, KeyEvent.VK_LEFT, KeyEvent.VK_DOWN, KeyEvent.VK_RIGHT,
		KeyEvent.VK_SPACE, KeyEvent.VK_P, KeyEvent.VK_Q, KeyEvent.VK_W, KeyEvent.VK_E, KeyEvent.VK_R,
		KeyEvent.VK_ESCAPE, KeyEvent.VK_ENTER};
	
	public static boolean[] keyState = new boolean[CODES.length];
	public static boolean[] prevKeyState = new boolean[CODES.length];
	
	public static final int UP = 0;
	public static final int LEFT = 1;
	public static final int DOWN = 2;
	public static final int RIGHT = 3;
	public static final int SPACE = 4;
	public static final int P = 5;
	public static final int Q = 6;
	public static final int W = 7;
	public static final int E = 8;
	public static final int R = 9;
	public static final int ESCAPE = 10;
	public static final int ENTER = 11;
	
	public static void keySet(int keyCode, boolean b)
	{
		for (int i = 0; i < CODES.length; i++)
		{
			if (CODES[i] == keyCode)
			{
				keyState[i] = b;
			}
		}
	}
	
	public static void update()
	{
		System.arraycopy(keyState, 0, prevKeyState, 0, keyState.length);
	}
	
	public static boolean isKeyPressed(int i)
	{
		return keyState[i] && !prevKeyState[i];
	}
}
