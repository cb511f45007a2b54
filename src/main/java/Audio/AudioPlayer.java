/*
 * Keeps a static, key-indexed cache of sound clips, each loaded once from a classpath resource and
 * then started, looped, resumed or stopped by its key. A key whose load failed stays mapped to
 * null, so every later call with that key does nothing instead of throwing.
 */
package Audio;

import java.util.HashMap;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

public class AudioPlayer
{
	private static HashMap<String, Clip> clips = new HashMap<String, Clip>();

	public static void load(String path, String key)
	{
		if (clips.containsKey(key))
		{
			return;
		}
		// The null placeholder goes in before loading, so a key that fails to load is never
		// retried by later load calls.
		clips.put(key, null);
		try
		{
			AudioInputStream mp3 = AudioSystem.getAudioInputStream(AudioPlayer.class.getResource(path));
			AudioFormat f = mp3.getFormat();
			// Re-encodes the source as 16-bit signed little-endian PCM with the source's own
			// sample rate and channel count, a form a Clip can open.
			AudioFormat pcm = new AudioFormat(f.getSampleRate(), 16, f.getChannels(), true, false);
			Clip clip = AudioSystem.getClip();
			clip.open(AudioSystem.getAudioInputStream(pcm, mp3));
			clips.put(key, clip);
		}
		catch (Exception e)
		{
			System.out.println("No sound for " + key + ": " + e);
		}
	}

	public static void play(String key, int i)
	{
		start(key, true, 0);
	}

	public static void loop(String key, int i)
	{
		start(key, true, Clip.LOOP_CONTINUOUSLY);
	}

	public static void resume(String key, int i)
	{
		start(key, false, Clip.LOOP_CONTINUOUSLY);
	}

	public static void stop(String key)
	{
		if (clips.get(key) != null)
		{
			clips.get(key).stop();
		}
	}

	/**
	 * The clip is stopped first so that restarting a clip that is already playing takes effect; a
	 * count of 0 plays once, and LOOP_CONTINUOUSLY repeats until stop is called.
	 */
	private static void start(String key, boolean fromStart, int count)
	{
		Clip clip = clips.get(key);
		if (clip != null)
		{
			clip.stop();
			if (fromStart)
			{
				clip.setFramePosition(0);
			}
			clip.loop(count);
		}
	}
}
