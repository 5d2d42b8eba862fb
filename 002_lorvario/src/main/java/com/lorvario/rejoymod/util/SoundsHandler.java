/*
 * Holds the mod's sound events as public static fields and hands them to Forge's sound-event
 * registry in one batch. Each field is built from a dotted name string, and the fields are grouped
 * by the string's middle segment, ending in ambient, hurt, death, attack or a few other suffixes.
 * SOUNDS is the list that soundRegister turns into an array and passes to
 * ForgeRegistries.SOUND_EVENTS.registerAll, logging the list size before and after. Calling
 * soundRegister first initializes the class, so every field initializer below has run before its
 * body reads SOUNDS.
 */
package com.lorvario.rejoymod.util;

import com.lorvario.rejoymod.IdlFramework;
import com.lorvario.rejoymod.util.sound.ModSoundEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundsHandler {
	
	/**
	 * Declared ahead of every sound field on purpose: Java runs static initializers in textual
	 * order, so the list already exists when the initializers below execute, and moving it beneath
	 * them would leave it null while they run. Its element type is ModSoundEvent while the fields
	 * are typed SoundEvent. No line in this class adds to it directly.
	 */
	public static final List<ModSoundEvent>SOUNDS = new ArrayList<>();

	/**
	 * Each ModSoundEvent is built from its dotted string alone and stored in a field typed
	 * SoundEvent. The assignment shows that ModSoundEvent is a SoundEvent subtype, which is also
	 * what lets soundRegister place the list's entries in a SoundEvent array.
	 */
	public static SoundEvent ENTITY_RA3_AMBIENT = new ModSoundEvent("entity.ra3.ambient");
	public static SoundEvent ENTITY_RA3_HURT = new ModSoundEvent("entity.ra3.hurt");
	public static SoundEvent ENTITY_RA3_DEATH = new ModSoundEvent("entity.ra3.death");
	
	public static SoundEvent ENTITY_AOBA_AMBIENT = new ModSoundEvent("entity.aoba.ambient");
	public static SoundEvent ENTITY_AOBA_HURT = new ModSoundEvent("entity.aoba.hurt");
	public static SoundEvent ENTITY_AOBA_DEATH = new ModSoundEvent("entity.aoba.death");
	
	public static SoundEvent ENTITY_BABI_AMBIENT = new ModSoundEvent("entity.babi.ambient");
	public static SoundEvent ENTITY_BABI_HURT = new ModSoundEvent("entity.babi.hurt");
	public static SoundEvent ENTITY_BABI_DEATH = new ModSoundEvent("entity.babi.death");
	
	public static SoundEvent ENTITY_BELA_AMBIENT = new ModSoundEvent("entity.bela.ambient");
	public static SoundEvent ENTITY_BELA_HURT = new ModSoundEvent("entity.bela.hurt");
	public static SoundEvent ENTITY_BELA_DEATH = new ModSoundEvent("entity.bela.death");
	
	public static SoundEvent ENTITY_CASSANDRA_AMBIENT = new ModSoundEvent("entity.cassandra.ambient");
	public static SoundEvent ENTITY_CASSANDRA_HURT = new ModSoundEvent("entity.cassandra.hurt");
	/**
	 * Death sounds here carry the numbers 1 and 2, unlike the single unnumbered death of the
	 * groups above, so code picking a death sound for this group must choose between two fields.
	 */
	public static SoundEvent ENTITY_CASSANDRA_DEATH1 = new ModSoundEvent("entity.cassandra.death1");
	public static SoundEvent ENTITY_CASSANDRA_DEATH2 = new ModSoundEvent("entity.cassandra.death2");
	
	public static SoundEvent ENTITY_DANIELA_AMBIENT = new ModSoundEvent("entity.daniela.ambient");
	public static SoundEvent ENTITY_DANIELA_HURT = new ModSoundEvent("entity.daniela.hurt");
	public static SoundEvent ENTITY_DANIELA_DEATH = new ModSoundEvent("entity.daniela.death");
	/**
	 * This numbered ambient variant is declared after death, so suffix numbers mark variants, not
	 * declaration order. This group pairs an unnumbered AMBIENT with AMBIENT2.
	 */
	public static SoundEvent ENTITY_DANIELA_AMBIENT2 = new ModSoundEvent("entity.daniela.ambient2");
	
	/**
	 * This group numbers its first ambient and hurt variants as 1, so there is no unnumbered
	 * ENTITY_ETHAN_AMBIENT or ENTITY_ETHAN_HURT field, and references must use a numbered name.
	 */
	public static SoundEvent ENTITY_ETHAN_AMBIENT1 = new ModSoundEvent("entity.ethan.ambient1");
	public static SoundEvent ENTITY_ETHAN_HURT1 = new ModSoundEvent("entity.ethan.hurt1");
	public static SoundEvent ENTITY_ETHAN_HURT2 = new ModSoundEvent("entity.ethan.hurt2");
	public static SoundEvent ENTITY_ETHAN_DEATH = new ModSoundEvent("entity.ethan.death");
	public static SoundEvent ENTITY_ETHAN_AMBIENT2 = new ModSoundEvent("entity.ethan.ambient2");
	
	public static SoundEvent ENTITY_LAOBA_AMBIENT1 = new ModSoundEvent("entity.laoba.ambient1");
	public static SoundEvent ENTITY_LAOBA_HURT1 = new ModSoundEvent("entity.laoba.hurt1");
	public static SoundEvent ENTITY_LAOBA_HURT2 = new ModSoundEvent("entity.laoba.hurt2");
	public static SoundEvent ENTITY_LAOBA_DEATH = new ModSoundEvent("entity.laoba.death");
	public static SoundEvent ENTITY_LAOBA_AMBIENT2 = new ModSoundEvent("entity.laoba.ambient2");
	public static SoundEvent ENTITY_LAOBA_AMBIENT3 = new ModSoundEvent("entity.laoba.ambient3");
	
	public static SoundEvent ENTITY_DIMI_AMBIENT1 = new ModSoundEvent("entity.dimi.ambient1");
	public static SoundEvent ENTITY_DIMI_HURT1 = new ModSoundEvent("entity.dimi.hurt1");
	public static SoundEvent ENTITY_DIMI_HURT2 = new ModSoundEvent("entity.dimi.hurt2");
	public static SoundEvent ENTITY_DIMI_DEATH1 = new ModSoundEvent("entity.dimi.death1");
	public static SoundEvent ENTITY_DIMI_AMBIENT2 = new ModSoundEvent("entity.dimi.ambient2");
	public static SoundEvent ENTITY_DIMI_DEATH2 = new ModSoundEvent("entity.dimi.death2");
	
	public static SoundEvent ENTITY_CHRIS_AMBIENT1 = new ModSoundEvent("entity.chris.ambient1");
	public static SoundEvent ENTITY_CHRIS_HURT = new ModSoundEvent("entity.chris.hurt");
	public static SoundEvent ENTITY_CHRIS_DEATH = new ModSoundEvent("entity.chris.death");
	public static SoundEvent ENTITY_CHRIS_AMBIENT2 = new ModSoundEvent("entity.chris.ambient2");
	public static SoundEvent ENTITY_CHRIS_AMBIENT3 = new ModSoundEvent("entity.chris.ambient3");
	
	public static SoundEvent ENTITY_BEIBABY_AMBIENT1 = new ModSoundEvent("entity.beibaby.ambient1");
	public static SoundEvent ENTITY_BEIBABY_HURT = new ModSoundEvent("entity.beibaby.hurt");
	public static SoundEvent ENTITY_BEIBABY_DEATH = new ModSoundEvent("entity.beibaby.death");
	public static SoundEvent ENTITY_BEIBABY_AMBIENT2 = new ModSoundEvent("entity.beibaby.ambient2");
	
	/**
	 * This group declares no hurt sound, only two death and two ambient entries.
	 */
	public static SoundEvent ENTITY_BENE_DEATH1 = new ModSoundEvent("entity.bene.death1");
	public static SoundEvent ENTITY_BENE_DEATH2 = new ModSoundEvent("entity.bene.death2");
	public static SoundEvent ENTITY_BENE_AMBIENT = new ModSoundEvent("entity.bene.ambient");
	public static SoundEvent ENTITY_BENE_AMBIENT2 = new ModSoundEvent("entity.bene.ambient2");
	
	/**
	 * No death sound is declared for this group.
	 */
	public static SoundEvent ENTITY_ANGIE_AMBIENT = new ModSoundEvent("entity.angie.ambient");
	public static SoundEvent ENTITY_ANGIE_HURT = new ModSoundEvent("entity.angie.hurt");
	public static SoundEvent ENTITY_ANGIE_AMBIENT2 = new ModSoundEvent("entity.angie.ambient2");
	
	/**
	 * The field prefix ENTITY_FT_ and the string segment flytiger differ, so searching the code by
	 * one will not find the other. The same split appears below for TD, LH, AG, HS and ROSE.
	 */
	public static SoundEvent ENTITY_FT_AMBIENT1 = new ModSoundEvent("entity.flytiger.ambient1");
	public static SoundEvent ENTITY_FT_HURT1 = new ModSoundEvent("entity.flytiger.hurt1");
	public static SoundEvent ENTITY_FT_HURT2 = new ModSoundEvent("entity.flytiger.hurt2");
	public static SoundEvent ENTITY_FT_DEATH = new ModSoundEvent("entity.flytiger.death");
	public static SoundEvent ENTITY_FT_AMBIENT2 = new ModSoundEvent("entity.flytiger.ambient2");
	public static SoundEvent ENTITY_FT_AMBIENT3 = new ModSoundEvent("entity.flytiger.ambient3");
	public static SoundEvent ENTITY_FT_AMBIENT4 = new ModSoundEvent("entity.flytiger.ambient4");
	public static SoundEvent ENTITY_FT_AMBIENT5 = new ModSoundEvent("entity.flytiger.ambient5");
	
	public static SoundEvent ENTITY_TD_AMBIENT1 = new ModSoundEvent("entity.tangdou.ambient1");
	public static SoundEvent ENTITY_TD_AMBIENT2 = new ModSoundEvent("entity.tangdou.ambient2");
	public static SoundEvent ENTITY_TD_HURT = new ModSoundEvent("entity.tangdou.hurt");
	public static SoundEvent ENTITY_TD_DEATH = new ModSoundEvent("entity.tangdou.death");
	
	/**
	 * Besides ambient and hurt, this group adds an attack sound and declares no death sound.
	 */
	public static SoundEvent ENTITY_GAIA_AMBIENT = new ModSoundEvent("entity.gaia.ambient");
	public static SoundEvent ENTITY_GAIA_HURT = new ModSoundEvent("entity.gaia.hurt");
	public static SoundEvent ENTITY_GAIA_ATTACK = new ModSoundEvent("entity.gaia.attack");
	
	public static SoundEvent ENTITY_LH_AMBIENT1 = new ModSoundEvent("entity.linghu.ambient1");
	public static SoundEvent ENTITY_LH_AMBIENT2 = new ModSoundEvent("entity.linghu.ambient2");
	public static SoundEvent ENTITY_LH_AMBIENT3 = new ModSoundEvent("entity.linghu.ambient3");
	public static SoundEvent ENTITY_LH_HURT1 = new ModSoundEvent("entity.linghu.hurt1");
	public static SoundEvent ENTITY_LH_HURT2 = new ModSoundEvent("entity.linghu.hurt2");
	public static SoundEvent ENTITY_LH_DEATH = new ModSoundEvent("entity.linghu.death");
	public static SoundEvent ENTITY_LH_ATTACK = new ModSoundEvent("entity.linghu.attack");
	
	public static SoundEvent ENTITY_DUKE_AMBIENT1 = new ModSoundEvent("entity.duke.ambient1");
	public static SoundEvent ENTITY_DUKE_AMBIENT2 = new ModSoundEvent("entity.duke.ambient2");
	public static SoundEvent ENTITY_DUKE_HURT = new ModSoundEvent("entity.duke.hurt");
	public static SoundEvent ENTITY_DUKE_DEATH = new ModSoundEvent("entity.duke.death");
	
	public static SoundEvent ENTITY_TIGA_AMBIENT1 = new ModSoundEvent("entity.tiga.ambient1");
	public static SoundEvent ENTITY_TIGA_AMBIENT2 = new ModSoundEvent("entity.tiga.ambient2");
	public static SoundEvent ENTITY_TIGA_HURT1 = new ModSoundEvent("entity.tiga.hurt1");
	public static SoundEvent ENTITY_TIGA_HURT2 = new ModSoundEvent("entity.tiga.hurt2");
	public static SoundEvent ENTITY_TIGA_DEATH = new ModSoundEvent("entity.tiga.death");
	public static SoundEvent ENTITY_TIGA_ATTACK = new ModSoundEvent("entity.tiga.attack");
	
	public static SoundEvent ENTITY_DYNA_AMBIENT1 = new ModSoundEvent("entity.dyna.ambient1");
	public static SoundEvent ENTITY_DYNA_AMBIENT2 = new ModSoundEvent("entity.dyna.ambient2");
	public static SoundEvent ENTITY_DYNA_HURT = new ModSoundEvent("entity.dyna.hurt");
	public static SoundEvent ENTITY_DYNA_DEATH = new ModSoundEvent("entity.dyna.death");
	public static SoundEvent ENTITY_DYNA_ATTACK = new ModSoundEvent("entity.dyna.attack");
	
	public static SoundEvent ENTITY_SWAT_AMBIENT1 = new ModSoundEvent("entity.swat.ambient1");
	public static SoundEvent ENTITY_SWAT_AMBIENT2 = new ModSoundEvent("entity.swat.ambient2");
	public static SoundEvent ENTITY_SWAT_HURT = new ModSoundEvent("entity.swat.hurt");
	public static SoundEvent ENTITY_SWAT_DEATH = new ModSoundEvent("entity.swat.death");
	
	public static SoundEvent ENTITY_AG_AMBIENT1 = new ModSoundEvent("entity.agul.ambient1");
	public static SoundEvent ENTITY_AG_AMBIENT2 = new ModSoundEvent("entity.agul.ambient2");
	public static SoundEvent ENTITY_AG_AMBIENT3 = new ModSoundEvent("entity.agul.ambient3");
	public static SoundEvent ENTITY_AG_HURT1 = new ModSoundEvent("entity.agul.hurt1");
	public static SoundEvent ENTITY_AG_HURT2 = new ModSoundEvent("entity.agul.hurt2");
	public static SoundEvent ENTITY_AG_DEATH = new ModSoundEvent("entity.agul.death");
	
	public static SoundEvent ENTITY_HS_AMBIENT1 = new ModSoundEvent("entity.hesen.ambient1");
	public static SoundEvent ENTITY_HS_AMBIENT2 = new ModSoundEvent("entity.hesen.ambient2");
	public static SoundEvent ENTITY_HS_AMBIENT3 = new ModSoundEvent("entity.hesen.ambient3");
	public static SoundEvent ENTITY_HS_HURT1 = new ModSoundEvent("entity.hesen.hurt1");
	public static SoundEvent ENTITY_HS_HURT2 = new ModSoundEvent("entity.hesen.hurt2");
	public static SoundEvent ENTITY_HS_DEATH = new ModSoundEvent("entity.hesen.death");
	
	public static SoundEvent ENTITY_MOREAU_AMBIENT1 = new ModSoundEvent("entity.moreau.ambient1");
	public static SoundEvent ENTITY_MOREAU_AMBIENT2 = new ModSoundEvent("entity.moreau.ambient2");
	public static SoundEvent ENTITY_MOREAU_HURT1 = new ModSoundEvent("entity.moreau.hurt1");
	public static SoundEvent ENTITY_MOREAU_HURT2 = new ModSoundEvent("entity.moreau.hurt2");
	public static SoundEvent ENTITY_MOREAU_DEATH = new ModSoundEvent("entity.moreau.death");
	
	/**
	 * Eight fields, and every one is numbered: ambient1 to ambient4, hurt1 and hurt2, death1 and
	 * death2.
	 */
	public static SoundEvent ENTITY_DSM_AMBIENT1 = new ModSoundEvent("entity.dsm.ambient1");
	public static SoundEvent ENTITY_DSM_AMBIENT2 = new ModSoundEvent("entity.dsm.ambient2");
	public static SoundEvent ENTITY_DSM_AMBIENT3 = new ModSoundEvent("entity.dsm.ambient3");
	public static SoundEvent ENTITY_DSM_AMBIENT4 = new ModSoundEvent("entity.dsm.ambient4");
	public static SoundEvent ENTITY_DSM_HURT1 = new ModSoundEvent("entity.dsm.hurt1");
	public static SoundEvent ENTITY_DSM_HURT2 = new ModSoundEvent("entity.dsm.hurt2");
	public static SoundEvent ENTITY_DSM_DEATH1 = new ModSoundEvent("entity.dsm.death1");
	public static SoundEvent ENTITY_DSM_DEATH2 = new ModSoundEvent("entity.dsm.death2");
	
	/**
	 * Only ambient and hurt are declared for this group.
	 */
	public static SoundEvent ENTITY_DOLL_AMBIENT = new ModSoundEvent("entity.doll.ambient");
	public static SoundEvent ENTITY_DOLL_HURT = new ModSoundEvent("entity.doll.hurt");
	
	public static SoundEvent ENTITY_MIA_AMBIENT1 = new ModSoundEvent("entity.mia.ambient1");
	public static SoundEvent ENTITY_MIA_AMBIENT2 = new ModSoundEvent("entity.mia.ambient2");
	public static SoundEvent ENTITY_MIA_HURT = new ModSoundEvent("entity.mia.hurt");
	public static SoundEvent ENTITY_MIA_DEATH = new ModSoundEvent("entity.mia.death");
	
	public static SoundEvent ENTITY_ROSE_AMBIENT1 = new ModSoundEvent("entity.rosemary.ambient1");
	public static SoundEvent ENTITY_ROSE_AMBIENT2 = new ModSoundEvent("entity.rosemary.ambient2");
	public static SoundEvent ENTITY_ROSE_HURT = new ModSoundEvent("entity.rosemary.hurt");
	public static SoundEvent ENTITY_ROSE_DEATH1 = new ModSoundEvent("entity.rosemary.death1");
	public static SoundEvent ENTITY_ROSE_DEATH2 = new ModSoundEvent("entity.rosemary.death2");
	
	/**
	 * Seven fields: ambient is numbered 1 to 3, and both hurt and death are split into 1 and 2.
	 */
	public static SoundEvent ENTITY_MIRANDA_AMBIENT1 = new ModSoundEvent("entity.miranda.ambient1");
	public static SoundEvent ENTITY_MIRANDA_AMBIENT2 = new ModSoundEvent("entity.miranda.ambient2");
	public static SoundEvent ENTITY_MIRANDA_AMBIENT3 = new ModSoundEvent("entity.miranda.ambient3");
	public static SoundEvent ENTITY_MIRANDA_HURT1 = new ModSoundEvent("entity.miranda.hurt1");
	public static SoundEvent ENTITY_MIRANDA_HURT2 = new ModSoundEvent("entity.miranda.hurt2");
	public static SoundEvent ENTITY_MIRANDA_DEATH1 = new ModSoundEvent("entity.miranda.death1");
	public static SoundEvent ENTITY_MIRANDA_DEATH2 = new ModSoundEvent("entity.miranda.death2");
	
	/**
	 * These two names end in rolling and firing rather than ambient, hurt or death.
	 */
	public static SoundEvent ENTITY_HEISENCAR_ROLLING = new ModSoundEvent("entity.heisencar.rolling");
	public static SoundEvent ENTITY_HEISENCAR_FIRING = new ModSoundEvent("entity.heisencar.firing");
	
	/**
	 * Three ambient variants and one death, with no hurt field.
	 */
	public static SoundEvent ENTITY_ADA_AMBIENT1 = new ModSoundEvent("entity.ada.ambient1");
	public static SoundEvent ENTITY_ADA_AMBIENT2 = new ModSoundEvent("entity.ada.ambient2");
	public static SoundEvent ENTITY_ADA_AMBIENT3 = new ModSoundEvent("entity.ada.ambient3");
	public static SoundEvent ENTITY_ADA_DEATH = new ModSoundEvent("entity.ada.death");
	
	/**
	 * Unlike the fields above, this field and the next two drop the ENTITY_ prefix, though their
	 * strings still start with entity.
	 */
	public static SoundEvent GM79PRO = new ModSoundEvent("entity.gm79.gm79pro");
	
	/**
	 * The field name ends in PRO but its string ends in m1851, so the string cannot be recovered
	 * from the field name. TAKEOFF shares the same m1851 segment.
	 */
	public static SoundEvent M1851PRO = new ModSoundEvent("entity.m1851.m1851");
	public static SoundEvent TAKEOFF = new ModSoundEvent("entity.m1851.takeoff");
	
	

	
	
	/**
	 * Must run after the fields exist, which Java guarantees here: invoking this static method
	 * initializes the class first, running every field initializer above. It then copies SOUNDS
	 * into a SoundEvent array and hands the whole array to the registry in one call.
	 */
	public static void soundRegister() {
		// Both log lines read SOUNDS.size(). With an empty list both report 0, and registerAll
		// receives a zero-length array.
		IdlFramework.Log("Registering %s sounds.", SOUNDS.size());
		// Passing a zero-length SoundEvent array makes toArray allocate one of the list's exact
		// size. The ModSoundEvent elements fit because they are SoundEvent instances. For three
		// entries the result is a three-slot array in list order.
		SoundEvent [] soundArray = SOUNDS.toArray(new SoundEvent[0]);
		// The array goes straight into registerAll's varargs parameter, so the list's entries
		// reach the registry in one call rather than one register call each.
		ForgeRegistries.SOUND_EVENTS.registerAll(soundArray);
		// Logged after registerAll returns, so this second message appears only if registration
		// did not throw.
		IdlFramework.Log("Registered %s sounds.", SOUNDS.size());
	}

}
