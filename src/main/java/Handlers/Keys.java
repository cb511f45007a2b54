/*
 * Tracks the listed keys by slot to detect presses. The window's listener writes keyState, and the
 * game calls update once per frame after the screens have read input, so isKeyPressed is true only
 * in the first frame a key is down.
 */
package Handlers;

import static java.awt.event.KeyEvent.*;

public class Keys
{
	private static final int[] CODES = {VK_UP, VK_LEFT, VK_DOWN, VK_RIGHT, VK_SPACE, VK_P, VK_Q, VK_W, VK_E, VK_R, VK_ESCAPE,
		VK_ENTER};

	public static boolean[] keyState = new boolean[CODES.length];
	public static boolean[] prevKeyState = new boolean[CODES.length];

	/**
	 * These slot indices must follow the order of CODES.
	 */
	public static final int UP = 0, LEFT = 1, DOWN = 2, RIGHT = 3, SPACE = 4, P = 5;
	public static final int Q = 6, W = 7, E = 8, R = 9, ESCAPE = 10, ENTER = 11;

	public static void keySet(int keyCode, boolean b)
	{
		// Key codes not in CODES are ignored.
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
