package acbl;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class RangeHelper {

  /**
   * get entities in a sphere around a block
   * @return a list of entities in the specified world
   */
  public List<Entity> getEntitiesInSphere(float range, @Nullable Entity source, BlockPos pos, World world){

    List<Entity> list = Lists.newArrayList();
    // The box reaches range below and above pos on each coordinate, so it holds the whole sphere.
    // The loop below trims the box's corners by distance.
    AxisAlignedBB aabb = new AxisAlignedBB(pos.func_239590_i_().func_189532_c(pos.func_177958_n()- range, pos.func_177956_o()- range, pos.func_177952_p()- range), pos.func_239590_i_().func_189532_c(pos.func_177958_n() + range, pos.func_177956_o() + range, pos.func_177952_p() + range));

    for(Entity e :
        world.func_72839_b(source, aabb)) {
      Vector3d vec1 = new Vector3d(pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p());
      Vector3d vec2 = new Vector3d(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_());
      Vector3d rangeVec = vec1.func_178788_d(vec2);
      // The boundary is inclusive: an entity at exactly range is kept.
      if( rangeVec.func_72433_c() <= range) {
        list.add( e);
      }

    }
    return list;
  }

  /**
   * find all entities in a hollow sphere
   */
  public List<Entity> getEntitiesInHollowSphere(float smallRange, float bigRange, @Nullable Entity source, BlockPos pos, World world){
    List<Entity> list = Lists.newArrayList();
    // The box is sized by bigRange alone. Entities inside smallRange are dropped by the distance
    // test below, not by the box.
    AxisAlignedBB aabb = new AxisAlignedBB(pos.func_239590_i_().func_189532_c(pos.func_177958_n()- bigRange, pos.func_177956_o()- bigRange, pos.func_177952_p()- bigRange), pos.func_239590_i_().func_189532_c(pos.func_177958_n() + bigRange, pos.func_177956_o() + bigRange, pos.func_177952_p() + bigRange));
    for(Entity e :
        world.func_72839_b(source, aabb)) {
      Vector3d vec1 = new Vector3d(pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p());
      Vector3d vec2 = new Vector3d(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_());
      Vector3d rangeVec = vec1.func_178788_d(vec2);
      // The shell excludes the inner radius and includes the outer one. With smallRange 2 and
      // bigRange 5, a distance of 2 is dropped and 5 is kept.
      if( rangeVec.func_72433_c() <= bigRange && rangeVec.func_72433_c() > smallRange) {
        list.add( e);
      }
    }
    return list;
  }

  /**
   * checks whether the given positions are within the distance
   * @param dist maximum distance
   * @param posA Position A
   * @param posB Position B
   * @return whether posA is within dist range of posB
   */
  public boolean isWithinDistance(float dist, BlockPos posA, BlockPos posB){
    Vector3d vec1 = new Vector3d(posA.func_177958_n(), posA.func_177956_o(), posA.func_177952_p());
    Vector3d vec2 = new Vector3d(posB.func_177958_n(), posB.func_177956_o(), posB.func_177952_p());
    Vector3d rangeVec = vec1.func_178788_d(vec2);
    // Inclusive: positions exactly dist apart count as within distance.
    if(rangeVec.func_72433_c() <= dist){
      return true;
    }
    return false;
  }

}
