/*
 * Applies one int key sent to the server to the FightWineHelper of the sender's open
 * ContainerSingleWineGame. Key 0 tries a drink, keys 1 and 2 are mirrored left and right checks,
 * and any other key changes nothing. The work runs in a lambda passed to func_175586_a, and no
 * reply is sent.
 */
package acbl.network;

import acbl.FightWineHelper;
import acbl.gui.ContainerSingleWineGame;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.play.server.SPacketCustomSound;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageWineGame implements IMessage
{
	int key;

	public MessageWineGame()
	{

	}

	public MessageWineGame(int key)
	{
		this.key=key;
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(key);
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		key=buf.readInt();
	}

	public static class MessageFooHandler implements IMessageHandler<MessageWineGame, IMessage>
	{
		@Override
		public IMessage onMessage(MessageWineGame message, MessageContext ctx)
		{
			ctx.getServerHandler().field_147369_b.func_184102_h().func_175586_a(() -> {
			EntityPlayer player=ctx.getServerHandler().field_147369_b;

			// Keys arriving while any other container is open are ignored.
			if(!(player.field_71070_bA instanceof ContainerSingleWineGame))
				return null;

			ContainerSingleWineGame container=(ContainerSingleWineGame) player.field_71070_bA;

			FightWineHelper game=container.helper;

			switch(message.key)
			{
			case 0:
				// A drink counts only when nowA is at most 20 and both timers are zero. If both
				// timers are zero but nowA is above 20, protecttimeA becomes 60, nowA becomes -1
				// and comboA becomes 0; while either timer runs, the key does nothing.
				if(!(game.nowA<=20&&game.protecttimeA==0&&game.instaltimeA==0))
				{
					if(game.instaltimeA==0&&game.protecttimeA==0)
					{
						game.protecttimeA=60;
						game.nowA=-1;
						game.comboA=0;
					}
					break;
				}
				game.totalnowA-=5;
				ctx.getServerHandler().field_147369_b.field_71135_a.func_147359_a(new SPacketCustomSound("minecraft:entity.witch.drink",
						SoundCategory.PLAYERS, player.field_70165_t, player.field_70163_u, player.field_70161_v, 1.0f, 1.0f));
				game.nowA=100;
				if(game.totalnowA<=0)
				{
					game.totalA--;
					// Cuts the combo before the increment below: 12 becomes 6 then 7, 16 becomes 8
					// then 9, and 5 is not cut and just becomes 6.
					if(game.comboA>15)
					{
						game.comboA-=8;
					}
					else if(game.comboA>10)
					{
						game.comboA-=6;
					}
					else if(game.comboA>5)
					{
						game.comboA-=4;
					}
					game.instaltimeA=60;
					game.nowA=0;
					game.lefttime=0;
					game.righttime=0;
				}
				game.comboA++;
				break;
			case 1:
				// Key 2 mirrors this. A pending timer on the key's own side is only cleared, while
				// a pending opposite timer sets protecttimeA to 60 and zeroes nowA and comboA.
				if(game.lefttime>0)
				{
					game.lefttime=0;
					break;
				}
				if(game.righttime>0)
				{
					game.righttime=0;
					game.protecttimeA=60;
					game.nowA=0;
					game.comboA=0;
				}
				break;
			case 2:
				if(game.righttime>0)
				{
					game.righttime=0;
					break;
				}
				if(game.lefttime>0)
				{
					game.lefttime=0;
					game.protecttimeA=60;
					game.nowA=0;
					game.comboA=0;
				}
				break;
			default:
				return null;
			}

			return null;
			});
			return null;
		}
	}
}
