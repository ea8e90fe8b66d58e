/*
 * Fetches a version number on a background thread and answers whether the running build is
 * current. run stores the parsed number in a volatile field, and isLatestVersion reads it from any
 * thread; until a fetch succeeds, the answer is yes.
 */
package lorvolin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

/**
 * Reads the latest version from the first line of a plain text file on the download site. The
 * system property lorvolin.versionurl points it at any other URL (file: included).
 */
public class VersionChecker implements Runnable
{
	/** Null until a check has succeeded; until then the running version counts as the latest. */
	private volatile Double latestVersion;

	@Override
	public void run()
	{
		try
		{
			// Both timeouts are 10000 ms, so a stalled server holds the thread about ten seconds
			// per phase at most.
			URLConnection con = new URL(System.getProperty("lorvolin.versionurl", "http://downloads.example/version.txt")).openConnection();
			con.setConnectTimeout(10000);
			con.setReadTimeout(10000);
			BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
			try
			{
				// If the first line is missing or is not a number, this throws, and the catch
				// below leaves the field null; trim drops surrounding spaces, so " 1.5 " parses.
				latestVersion = Double.valueOf(in.readLine().trim());
			}
			finally
			{
				in.close();
			}
		}
		catch (Exception e)
		{
			// A failed check leaves the answer at "latest".
		}
	}

	public boolean isLatestVersion()
	{
		Double latest = latestVersion;
		// Versions compare as decimals: a fetched 1.4 against MODVERSION "1.5" counts as current,
		// and "1.10" reads as 1.1, which is below "1.2".
		return latest == null || latest <= Double.parseDouble(Lorvolin.MODVERSION);
	}
}
