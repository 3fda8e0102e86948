package com.dalnobex.ad.service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {
	private static ThreadPool instance;
	private ExecutorService executor = Executors.newFixedThreadPool(3);

	public static synchronized ThreadPool getInstance() {
		if (instance == null) {
			instance = new ThreadPool();
		}
		return instance;
	}

	public void addTask(Runnable task) {
		executor.execute(task);
	}
}
