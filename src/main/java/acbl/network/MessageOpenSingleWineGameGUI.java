/*
 * a client-to-server request to start the single wine game for the sending player, who pays a
 * stake from the inventory. types picks the stake: 0 takes 3 of Items.field_191525_da, 1 takes 2
 * of Items.field_151043_k, 2 takes 1 of Items.field_151166_bC. each is taken from the first single
 * stack holding enough. after paying, the handler opens GuiLoader.WINE_GAME_SINGLE and sets the
 * matching BetTypes on the open ContainerSingleWineGame; without enough the player gets the
 * no_enough_item translation.
 */
package acbl.network;

import acbl.ACBL;
import acbl.gui.ContainerSingleWineGame;
import acbl.gui.GuiLoader;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageOpenSingleWineGameGUI implements IMessage{
	
	UUID uuid;
	int types;
	
	public MessageOpenSingleWineGameGUI() {	
	}
	
	/**
	 * uuid must be non-null, since toBytes writes its bits unchecked; the layout is the int types,
	 * then two longs.
	 */
	public MessageOpenSingleWineGameGUI(UUID uuid,int types) {
		this.uuid = uuid;
		this.types=types;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.types);
		buf.writeLong(this.uuid.getMostSignificantBits());
		buf.writeLong(this.uuid.getLeastSignificantBits());
	}	
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.types=buf.readInt();
		long most = buf.readLong();
		long least = buf.readLong();
		this.uuid=new UUID(most, least);
	}

	public static class MessageFooHandler implements IMessageHandler<MessageOpenSingleWineGameGUI, IMessage> {

		@Override
		public IMessage onMessage(MessageOpenSingleWineGameGUI message, MessageContext ctx) {
			ctx.getServerHandler().field_147369_b.func_184102_h().func_175586_a(() -> {
			try {
				EntityPlayer player= ctx.getServerHandler().field_147369_b;
				
				// values other than 0, 1 and 2 match no case, so nothing is paid or opened.
				switch(message.types) {
				case 0:
				{
					// each slot is tested alone: two stacks of 2 fail even though together they
					// hold 4.
					for(int i=0;i<player.field_71071_by.func_70302_i_();i++) {
						ItemStack itemstack=player.field_71071_by.func_70301_a(i);
						if(itemstack.func_77973_b()==Items.field_191525_da&&itemstack.func_190916_E()>=3) {
							// payment comes first; the cast below expects openGui to have placed a
							// ContainerSingleWineGame in field_71070_bA, and a ClassCastException
							// would land in the catch.
							itemstack.func_190918_g(3);
							player.openGui(ACBL.instance, GuiLoader.WINE_GAME_SINGLE, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
							((ContainerSingleWineGame)player.field_71070_bA).types=ContainerSingleWineGame.BetTypes.IRON_NUGGET;
							return null;
						}
					}
					// reached only when no single stack held at least 3.
					player.func_145747_a(new TextComponentTranslation("no_enough_item"));	
					return null;
				}
				
				case 1:
				{
					for(int i=0;i<player.field_71071_by.func_70302_i_();i++) {
						ItemStack itemstack=player.field_71071_by.func_70301_a(i);
						// the gold case needs one stack with at least 2 and removes 2.
						if(itemstack.func_77973_b()==Items.field_151043_k&&itemstack.func_190916_E()>=2) {
							itemstack.func_190918_g(2);
							player.openGui(ACBL.instance, GuiLoader.WINE_GAME_SINGLE, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
							((ContainerSingleWineGame)player.field_71070_bA).types=ContainerSingleWineGame.BetTypes.GOLD_INGOT;
							return null;
						}
					}
					player.func_145747_a(new TextComponentTranslation("no_enough_item"));	
					return null;
					
				}
				
				case 2:
				{
					for(int i=0;i<player.field_71071_by.func_70302_i_();i++) {
						ItemStack itemstack=player.field_71071_by.func_70301_a(i);
						// the emerald case needs one stack with at least 1 and removes 1.
						if(itemstack.func_77973_b()==Items.field_151166_bC&&itemstack.func_190916_E()>=1) {
							itemstack.func_190918_g(1);
							player.openGui(ACBL.instance, GuiLoader.WINE_GAME_SINGLE, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
							((ContainerSingleWineGame)player.field_71070_bA).types=ContainerSingleWineGame.BetTypes.EMERALD;
							return null;
						}
					}
					player.func_145747_a(new TextComponentTranslation("no_enough_item"));	
					return null;
					
				}
				
				
				}
			} catch (Exception e) {
				// any exception from the cases is logged here, and the lambda then falls through
				// to return null.
				ACBL.logger.error("An unknown error has occurred!");
				e.printStackTrace();
			}

			return null;
			});
			return null;
		}
	}
}
