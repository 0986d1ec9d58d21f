package com.jalrivik.resourceManagement;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.jalrivik.chessboard.Chessboard;
import com.jalrivik.chessboard.IChessboard;

import java.util.HashMap;

import org.junit.Test;

public class ResourceManagementTest {
	@Test
	public void removesIdleBoardAndKeepsFreshOne() throws Exception {
		HashMap<String, IChessboard> CbMap = new HashMap<String, IChessboard>();
		IChessboard idle = mock(IChessboard.class);
		when(idle.getModifyTime()).thenReturn(0L);
		CbMap.put("idle", idle);
		CbMap.put("fresh", new Chessboard());
		Thread T = new Thread(new ResourceManagement(CbMap));
		T.setDaemon(true);
		T.start();
		T.interrupt();
		for (int i = 0; i < 100 && sizeOf(CbMap) > 1; i++)
			Thread.sleep(50);
		synchronized (CbMap) {
			assertFalse(CbMap.containsKey("idle"));
			assertTrue(CbMap.containsKey("fresh"));
		}
	}

	private static int sizeOf(HashMap<String, IChessboard> CbMap) {
		synchronized (CbMap) {
			return CbMap.size();
		}
	}
}
