package acbl.item.weapon;

//marker interface for the mod's weapons
public interface ACBLWeapon 
{
}
