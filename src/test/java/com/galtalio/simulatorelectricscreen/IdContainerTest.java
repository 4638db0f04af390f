/*
 * Plain JUnit check that all of IdContainer's tables have one entry per effect, and that an index
 * just past either end gives null, ERROR_CODE or -1 instead of throwing.
 */
package com.galtalio.simulatorelectricscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class IdContainerTest
{
	@Test
	public void tablesMatchAndOutOfRangeGivesErrorValues()
	{
		int size = IdContainer.getPrevSize();
		assertEquals(size, IdContainer.audioPaths.length);
		assertEquals(size, IdContainer.animArr.length);
		assertEquals(size, IdContainer.animIds.length);
		assertNull(IdContainer.getAnimArr(size));
		assertNull(IdContainer.getAnimArr(-1));
		assertEquals(IdContainer.ERROR_CODE, IdContainer.getAnimation(size));
		assertEquals(-1, IdContainer.getPreviewDrawable(-1));
		assertEquals(-1, IdContainer.getAudioPath(size));
	}
}
