/*
 * Runs ResourceManagement on its own daemon thread over a map of boards, with survival_time set to
 * 10 through reflection. A board whose getModifyTime is 0 must be removed, and one reporting
 * Long.MAX_VALUE must stay. The second test keeps changing the map under its lock while the
 * sweeper runs, and passes if the thread is still alive after half a second.
 */
package com.jalrivik.resourceManagement;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.jalrivik.chessboard.IChessboard;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.Test;

public class ResourceManagementTest {
	private final HashMap<String, IChessboard> CbMap = new HashMap<String, IChessboard>();
	private final IChessboard fresh = mock(IChessboard.class);

	@Test
	public void removesIdleBoardAndKeepsFreshOne() throws Exception {
		IChessboard idle = mock(IChessboard.class);
		when(idle.getModifyTime()).thenReturn(0L);
		CbMap.put("idle", idle);
		CbMap.put("fresh", fresh);
		Thread T = sweeper();
		// Waits at most 100 × 50 ms = 5 s for the idle board to be removed.
		for (int i = 0; i < 100 && sizeOf() > 1; i++)
			Thread.sleep(50);
		T.interrupt();
		// Reads under the map's monitor, the same lock the writers in these tests take.
		synchronized (CbMap) {
			assertFalse(CbMap.containsKey("idle"));
			assertTrue(CbMap.containsKey("fresh"));
		}
	}

	@Test
	public void keepsSweepingWhileServletAddsBoards() throws Exception {
		for (int i = 0; i < 100; i++)
			CbMap.put("client" + i, fresh);
		Thread T = sweeper();
		for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end;)
			synchronized (CbMap) {
				CbMap.put("new", fresh);
				CbMap.remove("new");
			}
		assertTrue("sweeper died", T.isAlive());
		T.interrupt();
	}

	/** Sweeps every 10 ms; fresh boards never go idle. */
	private Thread sweeper() throws Exception {
		when(fresh.getModifyTime()).thenReturn(Long.MAX_VALUE);
		ResourceManagement rsM = new ResourceManagement(CbMap);
		Field survival = ResourceManagement.class.getDeclaredField("survival_time");
		survival.setAccessible(true);
		survival.setLong(rsM, 10);
		Thread T = new Thread(rsM);
		// Daemon, so a sweeper that is never stopped does not keep the JVM running.
		T.setDaemon(true);
		T.start();
		return T;
	}

	private int sizeOf() {
		synchronized (CbMap) {
			return CbMap.size();
		}
	}
}
