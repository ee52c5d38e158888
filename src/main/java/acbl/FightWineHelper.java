package acbl;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * The state of one drinking duel and its rules per tick. The player (A) and the drinker (NPC) each
 * have cups to empty (totalA, totalNPC); whoever empties all first wins. The player's sips come
 * from MessageWineGame: a sip takes 5 from the cup's level (totalnowA) and is only allowed once the
 * recovery gauge nowA has fallen to 20, with no protect or install time left. The left and right
 * prompts must be answered with A and D before they run out. The drinker's pace is set by the
 * difficulty (1 to 3).
 */
public class FightWineHelper {
	public static final int CUPS = 5;
	public static final double FULL = 100;
	public static final double TIMER = 60;

	public int totalA;
	public int totalNPC;
	public double totalnowA;
	public double totalnowNPC;
	public double nowA;
	public double protecttimeA;
	public double instaltimeA;
	public double lefttime;
	public double righttime;
	public int comboA;

	public int difficulty;
	public Random rand = new Random();

	/**
	 * Starts a game: every cup full, no timer running. The second player's UUID is for a game of two
	 * players; the single game passes null.
	 */
	public void initialization(int difficulty, boolean single, String playerBUUID, String playerAUUID) {
		this.difficulty = difficulty;
		this.totalA = CUPS;
		this.totalNPC = CUPS;
		this.totalnowA = FULL;
		this.totalnowNPC = FULL;
		this.nowA = 0;
		this.protecttimeA = this.instaltimeA = this.lefttime = this.righttime = 0;
		this.comboA = 0;
	}

	/**
	 * One tick of the player's side: the timers count down, the gauge recovers (faster with a
	 * combo), an emptied cup is replaced by a full one, and a prompt comes up now and then (more
	 * often at a higher difficulty). A prompt that runs out unanswered costs what a wrong key costs.
	 */
	public void onPlayerUpdate(String playerBUUID, String playerAUUID, boolean single, EntityPlayerMP player) {
		if (totalA <= 0 || totalNPC <= 0) return;
		protecttimeA = Math.max(0, protecttimeA - 1);
		instaltimeA = Math.max(0, instaltimeA - 1);
		if (nowA > 0) nowA = Math.max(0, nowA - (2 + comboA * 0.2));
		if (totalnowA <= 0) totalnowA = FULL;
		if (lefttime > 0 || righttime > 0) {
			if (lefttime > 0 && --lefttime == 0 || righttime > 0 && --righttime == 0) {
				protecttimeA = TIMER;
				nowA = 0;
				comboA = 0;
			}
		} else if (instaltimeA == 0 && protecttimeA == 0 && rand.nextDouble() < 0.01 * difficulty) {
			if (rand.nextBoolean()) lefttime = TIMER;
			else righttime = TIMER;
		}
	}

	/** One tick of the drinker's side: it drinks at the difficulty's pace, one cup after another. */
	public void onNPCUpdate() {
		if (totalA <= 0 || totalNPC <= 0) return;
		totalnowNPC -= 0.05 + 0.05 * difficulty;
		if (totalnowNPC <= 0) {
			totalNPC--;
			totalnowNPC = totalNPC > 0 ? FULL : 0;
		}
	}
}
